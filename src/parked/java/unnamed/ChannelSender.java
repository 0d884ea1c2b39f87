/*
 * Pushes ChannelEvent values into one EventFlow. send may suspend through the continuation and
 * passes the suspended marker back, otherwise it returns Unit. offer reports whether a
 * non-suspending emit was taken.
 */
package unnamed;

public final class ChannelSender implements EventSink {
    public final EventFlow events = FlowFactory.create(2, 1);

    public final Object send(ChannelEvent event, ContinuationImpl2 continuation) {
        Object result = this.events.emit(event, continuation);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.UNIT;
    }

    public final boolean offer(ChannelEvent event) {
        return this.events.tryEmit(event);
    }
}

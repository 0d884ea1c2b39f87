/*
 * A three-argument callback bound to a DragNode and a velocity tracker. It receives two pointer
 * changes and a packed offset. When the node's canDrag predicate accepts the first change, it
 * creates the node's event channel if needed and starts one event-processing coroutine. It then
 * records that change in the velocity tracker and sends a drag-started event at the second
 * change's position minus the offset.
 */
package unnamed;

public final class DragVelocityLambda extends ArityLambda implements TernaryFunction {
    final PointerVelocityTracker $velocityTracker;
    final DragNode this$0;

    public DragVelocityLambda(DragNode node, PointerVelocityTracker velocityTracker) {
        super(3);
        this.this$0 = node;
        this.$velocityTracker = velocityTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PointerChange pointerChange = (PointerChange) obj;
        PointerChange pointerChange2 = (PointerChange) obj2;
        long packedValue = ((PackedValue) obj3).value;
        DragNode node = this.this$0;
        if (((Boolean) node.canDrag.invoke(pointerChange)).booleanValue()) {
            // isListeningForEvents keeps later calls from launching a second processing coroutine.
            // The channel is created before the coroutine starts, so the send below has a target.
            if (!node.isListeningForEvents) {
                if (node.channel == null) {
                    node.channel = ChannelFactory.create(Integer.MAX_VALUE, 0, 6);
                }
                node.isListeningForEvents = true;
                Coroutines.launch(node.getCoroutineScope(), null, new ProcessInputEventsAction(node, null), 3);
            }
            VelocityTracking.addPointerChange(this.$velocityTracker, pointerChange);
            // Example: a position of (100, 50) with an offset of (8, 8) gives a start position of
            // (92, 42).
            long startPosition = PackedValue.minus(pointerChange2.position, packedValue);
            EventChannel eventChannel = node.channel;
            if (eventChannel != null) {
                eventChannel.send(new DragStartedEvent(startPosition));
            }
        }
        return Unit.INSTANCE;
    }
}

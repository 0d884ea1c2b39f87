/*
 * Node that passes each received event to its handler function.
 */
package unnamed;

public final class EventForwarder extends LayoutModifierNode implements EventReceiverNode {
    public Function1 handler;

    @Override
    public final void onEvent(NodeEvent event) {
        this.handler.invoke(event);
    }
}

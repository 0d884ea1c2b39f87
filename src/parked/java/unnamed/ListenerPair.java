/*
 * Holds a listener owner and a one-argument callback together in two final fields.
 */
package unnamed;

public final class ListenerPair {
    public ListenerPair(ListenerOwner listenerOwner, UnaryFunction function1) {
        this.owner = listenerOwner;
        this.callback = function1;
    }

    public final UnaryFunction callback;

    public final ListenerOwner owner;
}

package unnamed;

/**
 * Node whose string form is "&lt;tail&gt;"; it only tracks whether it is attached.
 */
public final class TailNode extends ChainNode {
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}

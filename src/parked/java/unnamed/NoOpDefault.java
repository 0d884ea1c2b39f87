/*
 * Shared DEFAULT handler built with 0, 0 and 3, whose onRequest only moves the slot writer to
 * position 0 and ignores every other argument.
 */
package unnamed;

public final class NoOpDefault extends BaseRequestHandler {
    public static final NoOpDefault DEFAULT = new NoOpDefault(0, 0, 3);

    @Override
    public final void onRequest(ObjectHashSet objectHashSet, OperationContext operationContext, SlotWriter slotWriter, NodeLink nodeLink) {
        slotWriter.moveTo(0);
    }

    public NoOpDefault(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

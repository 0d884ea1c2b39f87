/*
 * Compares elements from the old and new modifier vectors at a shared offset. Two elements count
 * as matching when Equality reports them equal or when they simply have the same runtime class.
 */
package unnamed;

public final class ListDiffCallback {
    public final ModifierChain host;
    public LayoutModifierNode holder;
    public int offset;
    public ObjectVector oldItems;
    public ObjectVector newItems;
    public boolean detectMoves;

    public ListDiffCallback(ModifierChain host, LayoutModifierNode holder, int index, ObjectVector before, ObjectVector after, boolean detectMoves) {
        super();
        this.host = host;
        this.holder = holder;
        // The offset is added to both indexes, so callers pass indexes relative to the start of
        // the compared range.
        this.offset = index;
        this.oldItems = before;
        this.newItems = after;
        this.detectMoves = detectMoves;
    }

    public final boolean areItemsEqual(int oldIndex, int newIndex) {
        ModifierElement beforeItem = (ModifierElement) this.oldItems.content[oldIndex + this.offset];
        ModifierElement afterItem = (ModifierElement) this.newItems.content[this.offset + newIndex];

        ChainSentinel sentinel = ChainSentinels.SENTINEL;
        // For example, two unequal instances of the same ModifierElement subclass still match.
        // Elements of different classes match only if Equality reports them equal.
        return Equality.areEqual(beforeItem, afterItem) || beforeItem.getClass() == afterItem.getClass();
    }
}

/*
 * A read-only view of a contiguous range of another ReadOnlyList, defined by an offset and a
 * length. It holds no elements itself. Its element positions are found by adding its offset to the
 * source's, and backingArray returns the source's array rather than one of its own.
 */
package unnamed;

public final class ImmutableSubList extends ReadOnlyList {
    public final transient int length;
    public final transient int offset;
    final ReadOnlyList source;

    /**
     * The range is not validated here, so callers must pass a fromIndex and length that fit inside
     * parentList.
     */
    public ImmutableSubList(ReadOnlyList parentList, int fromIndex, int length) {
        this.source = parentList;
        this.offset = fromIndex;
        this.length = length;
    }

    @Override
    public int arrayEnd() {
        // For example, with source.arrayStart() equal to 2, offset 3 and length 4, the view spans
        // array positions 5 up to, but not including, 9.
        return this.source.arrayStart() + this.offset + this.length;
    }

    @Override
    public int arrayStart() {
        return this.source.arrayStart() + this.offset;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public Object get(int index) {
        IndexPreconditions.checkIndex(index, this.length);
        // The index is checked against this view's length before shifting. With offset 3, get(1)
        // reads source.get(4).
        return this.source.get(index + this.offset);
    }

    @Override
    public ReadOnlyList subList(int fromIndex, int toIndex) {
        IndexPreconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        ReadOnlyList list = this.source;
        int start = this.offset;
        // A nested range is rebased onto the source rather than wrapping this view. With offset 3,
        // subList(1, 3) becomes source.subList(4, 6).
        return list.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public int size() {
        return this.length;
    }
}

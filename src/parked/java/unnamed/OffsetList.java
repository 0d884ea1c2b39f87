/*
 * Window onto an ImmutableList2 from start up to end, exclusive, checked against the list's size
 * at construction. get adds the offset, and subList builds a new window on the same backing list.
 * For example, with offset 2 and size 4, get(1) reads index 3 and subList(1, 3) covers indexes 3
 * to 5.
 */
package unnamed;

import java.util.List;

public final class OffsetList extends AbstractIndexedList {
    public final ImmutableList2 list;
    public final int offset;
    public final int size;

    public OffsetList(ImmutableList2 subject, int start, int end) {
        super(0);
        this.list = subject;
        this.offset = start;
        Preconditions2.checkFromToIndex(start, end, subject.size());
        this.size = end - start;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        Preconditions2.checkElementIndex(index, this.size);
        return this.list.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Preconditions2.checkFromToIndex(fromIndex, toIndex, this.size);
        int i = this.offset;
        return new OffsetList(this.list, fromIndex + i, toIndex + i);
    }
}

/*
 * A list iterator over an indexed list that can move in both directions but rejects add and set.
 * The start index is checked against the size, which is captured once at construction. The cursor
 * sits between elements: next returns the element at the cursor and then advances, while previous
 * steps back first and returns that element.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends IteratorBase implements ListIterator {
    /**
     * Because the size is fixed here, hasNext never notices later changes to the list's length.
     */
    public final int size;
    public int cursor;
    public final IndexedList list;

    public ReadOnlyListIterator(IndexedList list, int index) {
        super(3);
        int listSize = list.size();
        DialogContent.checkPositionIndex(index, listSize);
        this.size = listSize;
        this.cursor = index;
        this.list = list;
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = this.cursor++;
            return getElement(index);
        }
        ListIndexErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // For example, with size 3 and a start index of 3, hasNext is false and previous
            // returns element 2, leaving the cursor at 2.
            int index = --this.cursor;
            return getElement(index);
        }
        ListIndexErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Read-only ListIterator over a ListBacking: it reads elements with get and moves one cursor
 * between 0 and the size recorded at construction. add and set always throw
 * UnsupportedOperationException. Because the bounds use that recorded size, later changes to the
 * backing list's size do not move them.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItr extends AbstractList implements ListIterator {
    public final int size;
    public final ListBacking list;
    public int cursor;

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    public ListItr(ListBacking availabilityCommandDef, int i) {
        super(5);
        int size = availabilityCommandDef.size();
        // A start index equal to the size is allowed. For 3 elements, index 3 gives hasNext false,
        // and previous then returns element 2.
        if (i < 0 || i > size) {
            Logger3.failIndex(ErrorMessages.indexOutOfRange(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = i;
        this.list = availabilityCommandDef;
    }

    @Override
    public final void add(Object period) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // next reads at the cursor and then advances, while previous steps back first, so a
            // next followed by a previous returns the same element.
            return elementAt(this.cursor++);
        }
        ListIndexErrors.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.cursor);
        }
        ListIndexErrors.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start this is -1, and nextIndex is 0.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object period) {
        throw new UnsupportedOperationException();
    }
}

/*
 * An immutable list view over the first size slots of an array, which it stores without copying,
 * so the array must not be changed afterwards. It reports bounds 0 to size, is never partial, and
 * exposes the backing array directly.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableList {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    @Override
    public final int copyInto(Object[] dst) {
        Object[] elements = this.elements;
        int size = this.size;
        // dst must hold at least size slots or arraycopy throws; the return value is the number of
        // elements written.
        System.arraycopy(elements, 0, dst, 0, size);
        return size;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object get(int index) {
        IndexPreconditions.checkIndex(index, this.size);
        Object element = this.elements[index];
        // A null slot inside the bounds raises NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int getFromIndex() {
        return 0;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int getToIndex() {
        return this.size;
    }

    public ImmutableObjectList(int size, Object[] elems) {
        this.elements = elems;
        this.size = size;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.elements;
    }
}

/*
 * A read-only list over a backing array in which only the first size slots count; EMPTY uses a
 * zero-length array. get checks the index against size and rejects null slots. The bulk helpers
 * expose the array itself, with offset 0.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends Buffer2Base {

    public static final RegularImmutableList EMPTY =
            new RegularImmutableList(0, new Object[0]);

    public final transient Object[] elements;
    public final transient int size;

    /**
     * The array is kept as given, so later changes to it show through this list, and it must hold
     * at least size elements.
     */
    public RegularImmutableList(int size, Object[] objArr) {
        super(2);
        this.elements = objArr;
        this.size = size;
    }

    @Override
    public final Object get(int i) {
        Checks.checkElementIndex(i, size);
        Object obj = elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // Copies the first size elements to the start of objArr and returns that count; objArr
        // must have room for them.
        System.arraycopy(elements, 0, objArr, 0, size);
        return size;
    }

    @Override
    public final int elementCount() {
        return size;
    }

    @Override
    public final int arrayOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }
}

/*
 * Immutable one-element list over a shared Object array, starting at origin. get bounds-checks
 * against the fixed size of 1 and rejects a null slot.
 */
package unnamed;

public final class StridedObjectList extends ImmutableListBase {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int size;

    public StridedObjectList(int origin, Object[] elements) {
        super(1);
        this.array = elements;
        this.offset = origin;
        this.size = 1;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, size);
        // Entries are stored in pairs, so element i sits at offset + 2 * i.
        Object obj = array[i + i + offset];
        // Throws NullPointerException when the slot holds null, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return size;
    }
}

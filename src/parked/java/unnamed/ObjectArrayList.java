/*
 * List of objects stored in a growable array, where size counts the used slots and array.length is
 * the capacity. Every mutator calls ensureMutable before changing anything and increments modCount
 * afterwards. When full, capacity grows to max(length * 3 / 2 + 1, 10), so 0 grows to 10 and 10
 * grows to 16.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends g88 implements RandomAccess {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    public Object[] array;
    public int size;

    public ObjectArrayList(Object[] internalArr, int size, boolean isMutable) {
        super(isMutable);
        this.array = internalArr;
        this.size = size;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int size) {
        // The new capacity may not be below size. A capacity of 0, reachable only when the list is
        // empty, reuses EMPTY_ARRAY. Otherwise Arrays.copyOf pads the extra slots with null, and
        // the copy is always mutable.
        if (size < this.size) {
            Errors.illegalArgument();
            return null;
        }
        return new ObjectArrayList((size == 0 ? ObjectArrayList.EMPTY_ARRAY : Arrays.copyOf(this.array, size)), this.size, true);
    }

    @Override
    public final void add(int index, Object element) {
        this.ensureMutable();
        if (index < 0 || index > this.size) {
            Logger3.failIndex(ResourceHelper.formatRange(index, "Index:", ", Size:", this.size));
            return;
        }
        // After this shift, index names the slot past the insertion point and index - 1 is the
        // insertion slot. Inserting at 2 into five elements moves elements 2 to 4 into slots 3 to
        // 5, then stores the new element at 2.
        index = index + 1;
        Object[] elements = this.array;
        if (this.size < elements.length) {
            System.arraycopy(elements, index - 1, elements, index, this.size - (index - 1));
        } else {
            // When full, the new array is filled around the gap in one pass: the part before the
            // insertion slot, then the rest one position further on.
            Object[] temp = new Object[Math.max((elements.length * 3 / 2) + 1, 10)];
            System.arraycopy(this.array, 0, temp, 0, index - 1);
            System.arraycopy(this.array, index - 1, temp, index, this.size - (index - 1));
            this.array = temp;
        }
        this.array[index - 1] = element;
        ++this.size;
        ++this.modCount;
    }

    /**
     * Valid indexes run from 0 to size - 1. add(int, Object) also accepts size, to append.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.size) {
            Logger3.failIndex(ResourceHelper.formatRange(index, "Index:", ", Size:", this.size));
        }
    }

    @Override
    public final Object get(int index) {
        this.ensureIndexInRange(index);
        return this.array[index];
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.ensureIndexInRange(index);
        Object item = this.array[index];
        // Later elements shift left by one. Removing the last element needs no copy.
        if (index < this.size - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, this.size - index - 1);
        }
        --this.size;
        ++this.modCount;
        return item;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.ensureIndexInRange(index);
        Object item = this.array[index];
        this.array[index] = element;
        ++this.modCount;
        return item;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(this.array, Math.max((this.array.length * 3 / 2) + 1, 10));
        }
        this.array[this.size] = element;
        ++this.size;
        ++this.modCount;
        return true;
    }
}

/*
 * Holds objects by int index in an AtomicReferenceArray that grows when set() writes past its end;
 * reads past the end return null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {

    /**
     * Volatile so a reader sees the replacement array once set() swaps it in.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int capacity) {
        array = new AtomicReferenceArray<Object>(capacity);
    }

    /**
     * Reports capacity, not how many slots hold values.
     */
    public int size() {
        return array.length();
    }

    public Object get(int index) {
        AtomicReferenceArray<Object> a = array;
        return index < a.length() ? a.get(index) : null;
    }

    public void set(int index, SlotItem slotItem) {
        AtomicReferenceArray<Object> currentArray = array;
        int len = currentArray.length();
        if (index < len) {
            currentArray.set(index, slotItem);
        } else {
            // index is beyond the current array: grow to twice the size, or to index + 1 if that is larger
            AtomicReferenceArray<Object> resizedArray = new AtomicReferenceArray<Object>(Math.max(index + 1, 2 * len));
            for (int i = 0; i < len; i++) {
                resizedArray.set(i, currentArray.get(i));
            }
            resizedArray.set(index, slotItem);
            // Example: with length 4, set(9) makes 10 slots, since 9+1 beats 2*4=8, while set(5)
            // makes 8.
            array = resizedArray;
        }
    }

}

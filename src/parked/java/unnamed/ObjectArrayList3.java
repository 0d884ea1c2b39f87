/*
 * Growable object list that starts with 16 slots and appends at the end.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayList3 extends ObjectArrayList2 {
    public ObjectArrayList3() {
        Object[] objArr = new Object[16];
        this.elements = objArr;
    }

    public final void add(Object obj) {
        int oldSize = this.size;
        int newSize = oldSize + 1;
        Object[] objArr = this.elements;
        int oldCapacity = objArr.length;
        if (oldCapacity < newSize) {
            // Capacity grows to the larger of one and a half times the old length and the required
            // size. For example, a full array of 16 becomes 24.
            int newCapacity = Math.max(newSize, (oldCapacity * 3) / 2);
            this.elements = Arrays.copyOf(objArr, newCapacity);
            objArr = this.elements;
        }
        objArr[oldSize] = obj;
        // size is raised only after the slot is written, so it never counts an unwritten element.
        this.size = oldSize + 1;
    }
}

/*
 * A read-only list over the first length slots of an array held by reference, so later writes to
 * that array show through; get checks the index against length and throws NullPointerException
 * when the slot it reads is null.
 */
package unnamed;

public final class ArrayBackedList extends java.util.AbstractList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedList(int length, Object[] objArr) {
        this.elements = objArr;
        this.length = length;
    }

    /**
     * Copies the first length elements to the start of objArr, which must have room for them, and
     * returns that count.
     */
    public final int copyIntoArray(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    public final int elementCount() {
        return this.length;
    }

    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        com.google.common.base.Preconditions.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

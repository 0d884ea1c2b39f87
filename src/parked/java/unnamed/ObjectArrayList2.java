/*
 * Base class whose equals, hashCode and toString look only at the first size slots of elements,
 * ignoring any spare capacity beyond them.
 */
package unnamed;

public abstract class ObjectArrayList2<T> {

    public T[] elements;
    public int size;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectArrayList2 == false) return false;
        // Two lists are equal when their sizes match and every slot pair is equal under
        // Intrinsics.areEqual; the runtime subclass is not compared.
        ObjectArrayList2<?> other = (ObjectArrayList2<?>) o;
        int size = other.size;
        if (size != this.size) return false;
        Object[] array = elements;
        Object[] otherArray = other.elements;
        IntRange range = IndexRanges.until(0, size);
        int first = range.first;
        int last = range.last;
        // The first <= last check skips the loop when the range is empty.
        if (first <= last) while (true) {
            if (!Intrinsics.areEqual(array[first], otherArray[first])) return false;
            if (first == last) break;
            first++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T[] array = elements;
        int size = this.size;
        // Sum of the element hashes, each scaled by 31 (independent of order).
        int result = 0;
        // Example: elements with hashes 97 and 98 give (97 + 98) * 31 = 6045; a null element adds
        // 0.
        for (int index = 0; index < size; index++) {
            Object element = array[index];
            int elementHashCode = 0;
            if (element != null) {
                elementHashCode = element.hashCode();
            }
            result += elementHashCode * 31;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Elements are joined as [a, b], each formatted by a SelfSafeToString built around this
        // list.
        SelfSafeToString formatter = new SelfSafeToString(this);
        int index;
        StringBuilder sb = new StringBuilder("[");
        T[] array = elements;
        int size = this.size;
        for (index = 0; index < size; index++) {
            T element = array[index];
            if (index == -1) {
                sb.append("...");
                return sb.toString();
            }
            if (index > 0) {
                sb.append(", ");
            }
            sb.append(formatter.format(element));
        }
        sb.append("]");
        return sb.toString();
    }
}

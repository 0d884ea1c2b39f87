/*
 * Abstract read-only collection whose subclasses expose their elements through a backing-array
 * window and a copyInto hook. Every mutator throws UnsupportedOperationException. Both toArray
 * forms go through the typed one, which either copies the backing range directly or sizes an array
 * and lets copyInto fill it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Spliterator spliterator() {
        return SpliteratorFactory.forCollection(this);
    }

    public abstract int copyInto(Object[] array);

    public abstract Object[] getBackingArray();

    public abstract int getFromIndex();

    public abstract int getToIndex();

    public abstract boolean isPartial();

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // An empty collection returns the shared EMPTY_ARRAY itself, since length 0 is not less
        // than size 0. A non-empty collection gets a new array.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                // The result keeps the passed array's runtime type, and its length is getToIndex()
                // minus getFromIndex().
                return Arrays.copyOfRange(backingArray, getFromIndex(), getToIndex(), objArr.getClass());
            }
            if (length != 0) {
                // Shrinking to zero first means the resized array keeps only the passed array's
                // component type, none of its elements.
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // A larger array gets null right after the last element. With size 3 and length 5,
            // copyInto fills indexes 0 to 2, index 3 becomes null, and index 4 is left as it was.
            objArr[size] = null;
        }
        copyInto(objArr);
        return objArr;
    }
}

/*
 * Base for read-only, index-backed lists. The static factories turn iterables, collections and
 * arrays into ImmutableObjectList instances. The instance methods build search, equality, hashing,
 * sub-lists and iteration on top of size() and get(i), and the index-based mutators throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableArrayCollection implements List, RandomAccess {
    /**
     * One iterator shared by every empty list, so none is allocated for them.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableObjectList.EMPTY, 0);

    public static ImmutableObjectList create(int n, Object[] array) {
        // A zero count yields the shared EMPTY instance, so every empty result from create is the
        // same object.
        if (n != 0) return new ImmutableObjectList(n, array);
        return ImmutableObjectList.EMPTY;
    }

    public static ImmutableList copyOf(Iterable iterable) {
        Objects.requireNonNull(iterable);
        if (iterable instanceof Collection) {
            // Collections take their own path because their elements can be taken as an array;
            // other iterables are walked once.
            return copyFromCollection((Collection) iterable);
        }
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return ImmutableObjectList.EMPTY;
        }
        Object next = it.next();
        // A single element goes straight into a one-element array without the builder.
        if (!it.hasNext()) {
            Object[] objArr = {next};
            ArrayPreconditions.checkElements(objArr.length, objArr);
            return create(objArr.length, objArr);
        }
        ImmutableListBuilder immutableListBuilder = new ImmutableListBuilder();
        // The builder starts with room for 4 and grows as add is called. Its array goes to create
        // together with the real size, which may be smaller than the array length.
        immutableListBuilder.contents = new Object[4];
        immutableListBuilder.size = 0;
        immutableListBuilder.add(next);
        while (it.hasNext()) {
            immutableListBuilder.add(it.next());
        }
        immutableListBuilder.built = true;
        Object[] contents = (Object[]) immutableListBuilder.contents;
        return create(immutableListBuilder.size, contents);
    }

    public static ImmutableList copyFromCollection(Collection collection) {
        Object[] array;
        if (collection instanceof ImmutableArrayCollection) {
            ImmutableArrayCollection immutableArrayCollection = (ImmutableArrayCollection) collection;
            ImmutableList immutableList = (ImmutableList) immutableArrayCollection;
            // An immutable list is returned as is unless isPartial reports it as partial. In that
            // case its elements are copied into a fresh array, and a null array from toArray also
            // keeps the original.
            return (!immutableList.isPartial() || (array = immutableArrayCollection.toArray(ImmutableArrayCollection.EMPTY_ARRAY)) == null) ? immutableList : create(array.length, array);
        }
        // Other collections are captured through toArray, which returns a new array, so later
        // changes to the source do not reach the result.
        Object[] objArr = collection.toArray();
        ArrayPreconditions.checkElements(objArr.length, objArr);
        return create(objArr.length, objArr);
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] objArr) {
        // The target array must have room for size() elements starting at index 0. The number
        // written is returned.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        int n = this.size();
        if (n != list.size()) {
            return false;
        }
        // RandomAccess lists are compared by index, and other lists by walking both iterators. A
        // longer other list fails at the final hasNext check.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < n; i++) {
                Object x = this.get(i);
                Object y = list.get(i);
                if (x != y && (x == null || !x.equals(y))) {
                    return false;
                }
            }
            return true;
        }
        ListIterator e1 = listIterator();
        Iterator e2 = list.iterator();
        while (e1.hasNext()) {
            if (!e2.hasNext()) {
                return false;
            }
            Object o1 = e1.next();
            Object o2 = e2.next();
            if (o1 != o2 && (o1 == null || !o1.equals(o2))) {
                return false;
            }
        }
        return !e2.hasNext();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexPreconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int n = toIndex - fromIndex;
        // The whole range returns this list itself, an empty range returns EMPTY, and anything
        // else is a copy. For example, fromIndex 1 and toIndex 3 copy elements 1 and 2 into a new
        // two-element list.
        if (n == size()) {
            return this;
        }
        if (n == 0) {
            return ImmutableObjectList.EMPTY;
        }
        Object[] array = new Object[n];
        for (int i = 0; i < n; i++) {
            array[i] = get(fromIndex + i);
        }
        return create(n, array);
    }

    @Override
    public final int hashCode() {
        int n = this.size();
        int result = 1;
        for (int i = 0; i < n; i++) {
            // Uses the same formula as List.hashCode, so a single element e gives 31 +
            // e.hashCode(). Each element is hashed directly.
            result = 31 * result + this.get(i).hashCode();
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // A null element is never reported as found, so contains(null) also gives false.
        if (element == null) {
            return -1;
        }
        int n = this.size();
        for (int i = 0; i < n; i++) {
            if (element.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; i--) {
            if (element.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        // The index may run from 0 to size inclusive. For an empty list only 0 passes, and the
        // shared EMPTY_ITERATOR is returned.
        IndexPreconditions.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Builds arrays from a collection by iterating it, using size() only as the first guess. The array
 * is grown when the iterator yields more elements than size() reported and trimmed when it yields
 * fewer. requireEmpty throws when a list has any element.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ArrayCollections {

    public static void requireEmpty(List elementType) {
        Iterator iterator = elementType.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        // The exception is built from the iterator, which is already positioned at the first
        // element.
        throw HashUtil.unexpectedElement(iterator);
    }

    public static final Object[] toObjectArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        // Every empty result is the one shared EMPTY_ARRAY instance.
        if (size == 0) return empty;

        Iterator iteratorSnapshot = collection.iterator();
        if (!iteratorSnapshot.hasNext()) return empty;

        Object firstElement = iteratorSnapshot.next();
        Object[] result = new Object[size];
        result[0] = firstElement;
        int j = 0;
        while (true) {
            int i = j + 1;
            if (i >= result.length) {
                if (!iteratorSnapshot.hasNext()) {
                    return result;
                }
                // Grow by half, capped just below the maximum array size.
                int newSize = (i * 3 + 1) >>> 1;
                if (newSize <= i) {
                    newSize = 2147483645;
                    if (i >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                result = Arrays.copyOf(result, newSize);
            } else if (!iteratorSnapshot.hasNext()) {
                // Fewer elements than size() reported trims the array. For example, size 5 with 3
                // elements gives a length-3 array.
                return Arrays.copyOf(result, i);
            }
            result[i] = iteratorSnapshot.next();
            j = i;
        }
    }

    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        collection.getClass();
        array.getClass();
        int size = collection.size();
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                // The caller's array is reused only when size() fits. Otherwise a new array of the
                // same component type is made.
                if (size <= array.length) {
                    result = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    created.getClass();
                    result = (Object[]) created;
                }
                result[0] = iterator.next();
                int index = 0;

                while (true) {
                    int next = index + 1;
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }

                        // Grow by half, capped just below the maximum array size.
                        int newSize = (next * 3 + 1) >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // When the caller's array is returned it is not trimmed. The slot after
                        // the last element is set to null to mark the end. For example, a length-5
                        // array with 2 elements gets array[2] = null.
                        if (result == array) {
                            array[next] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, next);
                    }

                    result[next] = iterator.next();
                    index = next;
                }
            } else if (array.length > 0) {
                // An empty collection also nulls array[0] when the array has a slot to spare.
                array[0] = null;
                return array;
            }
        } else if (array.length > 0) {
            array[0] = null;
            return array;
        }

        return array;
    }

    public static final Object[] EMPTY_ARRAY = new Object[0];


}

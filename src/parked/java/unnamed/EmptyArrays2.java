/*
 * Holds one shared zero-length long array, built in the static initializer.
 */
package unnamed;

public abstract class EmptyArrays2 {

    public final static long[] EMPTY_LONG_ARRAY;

    static {
        new MutableLongContainer(0);
        EMPTY_LONG_ARRAY = new long[0];
    }
}

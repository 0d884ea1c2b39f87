/*
 * Adds to ReadableState and ValueFactory a single get() that returns an Object.
 */
package unnamed;

public interface ValueSupplier
        extends ReadableState, ValueFactory {

    Object get();
}

/*
 * A TreeBuilder that also supplies a value through a no-argument get().
 */
package unnamed;

public interface ValueSupplier2 extends TreeBuilder {
    Object get();
}

/*
 * Interface for objects that can return a copy of themselves.
 */
package unnamed;

public interface Copyable {
    public abstract Copyable copy();
}

/*
 * Value stream whose value can be read directly through getValue.
 */
package unnamed;

public interface ValueProvider2 extends ValueStream {
   Object getValue();
}

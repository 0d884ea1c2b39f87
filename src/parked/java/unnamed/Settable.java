/*
 * Lazy value that can also be assigned through setValue.
 */
package unnamed;

public interface Settable extends LazyValue {

    void setValue(Object obj);
}

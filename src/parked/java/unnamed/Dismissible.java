/*
 * A Lifecycle that callers can also close through dismiss().
 */
package unnamed;

public interface Dismissible extends Lifecycle {
    void dismiss();
}

/*
 * A contract for components that can be started and stopped.
 */
package unnamed;

public interface Lifecycle2 {
    void start();

    void stop();
}

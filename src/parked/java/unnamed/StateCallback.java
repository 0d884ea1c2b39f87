/*
 * Contract for an enabled flag that can be read, set, and observed by adding or removing
 * listeners.
 */
package unnamed;

public interface StateCallback {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void addListener(StateListener listener);

    void removeListener(StateListener listener);
}

/*
 * Callback contract with two argument-free hooks, one for starting and one for stopping.
 */
package unnamed;

public interface LoginCallback {
    void onStop();

    void onStart();
}

/*
 * Callback with a single method, onConfirm, run on confirmation.
 */
package unnamed;

public interface ConfirmListener {
    void onConfirm();
}

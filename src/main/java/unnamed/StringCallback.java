/*
 * Callback reporting either a success string or an error string.
 */
package unnamed;

public interface StringCallback {

    void onSuccess(String result);

    void onError(String error);
}

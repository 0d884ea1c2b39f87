/*
 * Callback that receives either a typed result on success or an integer error code on failure.
 */
package unnamed;

public interface ResultCallback5<T> {
    void onSuccess(T data);

    void onFail(int errorCode);
}

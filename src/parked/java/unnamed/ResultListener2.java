/*
 * Callback contract: receives one result per call and exposes its cancellable context node.
 */
package unnamed;

public interface ResultListener2<T> {

  void onResult(Object result);

  CoroutineContextNode getCancellable();
}

/*
 * Exposes a single getter that returns a coroutine context node.
 */
package unnamed;

public interface ProviderSource {
    CoroutineContextNode getProvider();
}

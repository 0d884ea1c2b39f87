/*
 * Ties a coroutine scope to a lifecycle. The scope is cancelled right away if the lifecycle is
 * already DESTROYED at construction. Later, a state change at or below DESTROYED passes this
 * binder to dispatchStop and then cancels the scope.
 */
package unnamed;

public final class LifecycleJobBinder implements BackgroundScope, ProviderSource {
    public final CallbackHolder lifecycle;
    public final CoroutineContextNode scope;

    public LifecycleJobBinder(CallbackHolder callbackHolder, CoroutineContextNode coroutineScope) {
        // getClass throws on a null scope before any field is set.
        coroutineScope.getClass();
        this.lifecycle = callbackHolder;
        this.scope = coroutineScope;
        if (((ObserverRegistry) callbackHolder).currentState == LifecycleState.DESTROYED) {
            Jobs.cancel(coroutineScope, null);
        }
    }

    @Override
    public final CoroutineContextNode getProvider() {
        return this.scope;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        CallbackHolder callbackHolder = this.lifecycle;
        // compareTo at or below zero matches DESTROYED and any state ordered before it. Higher
        // states leave the scope running.
        if (((ObserverRegistry) callbackHolder).currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
            callbackHolder.dispatchStop(this);
            Jobs.cancel(this.scope, null);
        }
    }
}

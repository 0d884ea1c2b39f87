package unnamed;

// Refreshes the chat session whenever the observed owner starts.
public final class LifecycleLogger implements LifecycleCallbacks {
    @Override
    public final void onCreated(LifecycleSource owner) {
    }

    @Override
    public final void onResumed(LifecycleSource owner) {
    }

    @Override
    public final void onPaused(LifecycleSource owner) {
    }

    @Override
    public final void onDestroy(LifecycleSource owner) {
    }

    /**
     * Runs on every start of the owner, not just the first. All other callbacks are empty.
     */
    @Override
    public final void onStart(LifecycleSource owner) {
        BeesChatClient.refreshSession();
    }

    @Override
    public final void onStop(LifecycleSource owner) {
    }
}

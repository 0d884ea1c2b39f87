/*
 * Provides a shared scope built from the main dispatcher plus an error handler, and launches
 * blocks in a scope attached to a ViewModel. The per-model scope is created on first use and
 * stored on the model as a closeable under a fixed key, so later launches reuse it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ViewModelScopes {
    public static final ScopeWithContext viewModelScope;
    static {
        CancellableErrorHandler errorHandler = new CancellableErrorHandler(DefaultFactory.INSTANCE, 1);
        // Read only so that DispatcherDefaults is initialized first.
        SchedulerDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        viewModelScope = new ScopeWithContext(MainDispatcherHolder.dispatcher.plus(errorHandler));
    }

    public static void launchInViewModelScope(ViewModel model, TwoArgFunction block) {
        EventHandler eventHandler = new EventHandler(28);
        LazyFactoryDispatcher factoryDispatcher = new LazyFactoryDispatcher(20);
        String jobKey = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";
        CloseableScope closeableScope;
        // The lock makes the lookup and the store one step, so concurrent first launches on a
        // model create a single scope.
        synchronized(ViewModelScopeLock.lock) {
            closeableScope = (CloseableScope)model.getCloseable(jobKey);
            if(closeableScope == null) {
                CoroutineContextNode context = EmptyContext.INSTANCE;
                try {
                    SchedulerDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
                    context = MainDispatcherHolder.dispatcher.immediate;
                }
                catch(MissingImplementationError | IllegalStateException ignored) {
                    // No main dispatcher available; the empty context is used.
                }

                closeableScope = new CloseableScope(context.plus(AnimationRunner.newAnimationScope()));
                // Registered as a closeable, the scope is closed when the ViewModel is cleared.
                model.addCloseable(jobKey, closeableScope);
            }
        }

        CoroutineLauncher.launch(closeableScope, new ScopeStartAction(model, eventHandler), new BlockWithCompletion(block, factoryDispatcher, null), 2);
    }
}

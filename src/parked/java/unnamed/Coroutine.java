/*
 * Base for a coroutine that acts both as a job in a parent-child tree and as the continuation that
 * receives its own result. onResult turns a raw result into a completion state through
 * tryComplete. onCompletionResult sends a final state to the onSuccess or onCancelled hooks that
 * subclasses override. start chooses how the body block is launched from a mode value.
 */
package unnamed;

import kotlinx.coroutines.CompletionHandlerException;

public abstract class Coroutine extends TreeBase implements ResultListener2, ProviderSource {
    public final CoroutineContextNode context;

    public Coroutine(CoroutineContextNode coroutineContextNode, boolean z) {
        super(z);
        // The parent job is read from the incoming context, because this.context is assigned only
        // afterwards and already contains this coroutine.
        attachParent((TreeBuilder) coroutineContextNode.get(ContextKeys.JOB));
        this.context = coroutineContextNode.plus(this);
    }

    @Override
    public final void handleException(CompletionHandlerException th) {
        ExceptionDispatcher.dispatch(this.context, th);
    }

    @Override
    public final CoroutineContextNode getProvider() {
        return this.context;
    }

    @Override
    public final void onCompletionResult(Object obj) {
        if (obj instanceof FailedState) {
            FailedState failedState = (FailedState) obj;
            Throwable th = failedState.cause;
            // The boolean passed on is true when the failure's HANDLED field is non-zero.
            onCancelled(th, FailedState.HANDLED.get(failedState) != 0);
            return;
        }
        onSuccess(obj);
    }

    @Override
    public final void onResult(Object obj) {
        Throwable th = ResultUtils.exceptionOf(obj);
        // A failure is wrapped as FailedState(th, false), and a success value is passed through
        // unchanged. If tryComplete returns WAITING, completion is still pending, so
        // afterCompletion is not called yet.
        Object state = tryComplete(th != null ? new FailedState(th, false) : obj);
        if (state == CompletionMarkers.WAITING) {
            return;
        }
        afterCompletion(state);
    }

    @Override
    public final String nameString() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final CoroutineContextNode getCancellable() {
        return this.context;
    }

    public void onCancelled(Throwable th, boolean z) {
    }

    public void onSuccess(Object obj) {
    }

    public final void start(int i, Coroutine coroutine, be2 block) {
        Object value;
        // Mode 0 starts the block cancellably, and mode 2 creates and intercepts a continuation,
        // then resumes it with UNIT. Mode 3 runs the block inline, mode 1 does nothing, and any
        // other value reaches ErrorLogger.unreachable.
        int mode = EnumOrdinals.ordinal(i);
        if (mode == 0) {
            CancellableStarter.start(block, coroutine, this);
        } else if (mode == 2) {
            block.getClass();
            ContinuationFactory.intercepted(ContinuationFactory.create(coroutine, this, block)).onResult(UnitValue.UNIT);
        } else if (mode == 3) {
            // Runs the block right here inside the coroutine's thread context
            try {
                CoroutineContextNode coroutineContextNode = this.context;
                Object previous = ThreadContexts.update(coroutineContextNode, null);
                try {
                    ArityChecks.check(2, block);
                    value = block.l(coroutine, this);
                } finally {
                    // The finally block restores the previous thread context even when the block
                    // throws.
                    ThreadContexts.restore(coroutineContextNode, previous);
                }
            } catch (Throwable th) {
                // Anything the block throws becomes a Failure result, which completes this
                // coroutine as failed.
                onResult(new Failure(th));
                return;
            }
            // A suspended block resumes later through its own continuation, so a result is
            // delivered now only when the block finished synchronously.
            if (value != SuspendState.COROUTINE_SUSPENDED) {
                onResult(value);
            }
        } else if (mode != 1) {
            ErrorLogger.unreachable();
        }
    }
}

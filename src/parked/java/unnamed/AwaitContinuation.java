/*
 * Continuation that waits on a job's result and reports the job's own failure as the cancellation
 * cause. getCancellationException prefers the root cause of a finishing state, then the cause of
 * an exceptional completion, and only otherwise the parent's cancellation exception.
 */
package unnamed;

public final class AwaitContinuation extends CancellableContinuationImpl {
    public final JobSupport job;

    public AwaitContinuation(ResultListener2 resultlistener2, JobSupport job) {
        super(1, resultlistener2);
        this.job = job;
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getCancellationException(TreeBase parent) {
        Object state = this.job.getState();
        Throwable rootCause = state instanceof FinishingState ? ((FinishingState) state).getRootCause() : null;
        return rootCause != null ? rootCause : state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : parent.cancellationException();
    }
}

/*
 * Runs a suspend block as a job in a scope created from the given context, tracking at most one
 * job at a time. restartJob cancels any current job before launching a new one. onPause and
 * onDestroy both cancel the job and clear the reference, so a later restartJob starts from a null
 * job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RestartableJobHolder implements ScopeObserver {
    public final SuspendBlock block;
    public final JobScope scope;
    public CoroutineTask job;

    public RestartableJobHolder(CoroutineContextNode context, SuspendBlock block) {
        super();
        this.block = block;
        this.scope = ProtoNumbers.createScope(context);
    }

    @Override
    public void onPause() {
        CancellableJob current = this.job;
        if(current != null) {
            // Cancellation here uses JobCancelledException, whereas restartJob cancels with a
            // CancellationException carrying a message.
            current.cancelWith(new JobCancelledException());
        }

        this.job = null;
    }

    @Override
    public void onDestroy() {
        CancellableJob current = this.job;
        if(current != null) {
            current.cancelWith(new JobCancelledException());
        }

        this.job = null;
    }

    @Override
    public final void restartJob() {
        CancellableJob current = this.job;
        if(current != null) {
            CancellationException e = new CancellationException("Old job was still running!");
            // initCause(null) fixes the cause as null, so any later initCause call on this
            // exception throws IllegalStateException.
            e.initCause(null);
            current.cancel(e);
        }

        // The new job replaces the reference only after the old one has been cancelled.
        this.job = Launcher.launch(this.scope, null, this.block, 3);
    }
}

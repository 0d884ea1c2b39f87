/*
 * A TimedTask built with a delay whose run resumes the stored call on the given TaskLoop. toString
 * appends the call to the base text.
 */
package unnamed;

public final class ScheduledTask extends TimedTask {
    public final TaskLoop loop;
    public final ResumableCall call;

    public ScheduledTask(TaskLoop taskLoop, long delay, ResumableCall resumableCall) {
        super(delay);
        this.loop = taskLoop;
        this.call = resumableCall;
    }

    @Override
    public final void run() {
        this.call.resumeOn(this.loop);
    }

    @Override
    public final String toString() {
        return super.toString() + this.call;
    }
}

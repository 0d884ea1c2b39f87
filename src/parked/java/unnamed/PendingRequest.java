/*
 * Holds a RequestTask with an int priority and a long timeoutMillis, all fixed at construction.
 */
package unnamed;

public final class PendingRequest {
    public final RequestTask task;
    public final int priority;
    public final long timeoutMillis;

    public PendingRequest(RequestTask requestTask, int i, long j) {
        this.task = requestTask;
        this.priority = i;
        this.timeoutMillis = j;
    }
}

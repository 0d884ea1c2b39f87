/*
 * Keeps a fixed session source and a volatile session handle and state.
 */
package unnamed;

public final class StateHolder2 {
    public final SessionSource source;
    public volatile HistoryRequest sessionHandle;
    public volatile MetricsState sessionState;

    public StateHolder2(SessionSource source) {
        this.source = source;
    }
}

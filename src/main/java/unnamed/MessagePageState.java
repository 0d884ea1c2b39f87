package unnamed;

/** What a page load of older chat messages reports: whether a load is still running, and whether the page was full (more may be older). */
public final class MessagePageState {
    public final boolean loading;
    public final boolean hasMore;

    public MessagePageState(boolean loading, boolean hasMore) {
        this.loading = loading;
        this.hasMore = hasMore;
    }
}

package unnamed;

/** BeesPullRefreshLayout's states, in the order its header texts follow. */
public enum RefreshState {
    IDLE, PULL, READY, REFRESHING
}

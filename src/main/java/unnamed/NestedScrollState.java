package unnamed;

/** The nested-scroll axes a BeesPullRefreshLayout accepted, for touch and non-touch scrolls. */
public final class NestedScrollState {
    public int touchAxes;
    public int nonTouchAxes;

    public int axes() {
        return touchAxes | nonTouchAxes;
    }
}

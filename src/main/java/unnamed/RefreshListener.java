package unnamed;

/** Told when a section title's refresh button is tapped. */
public interface RefreshListener {
    void onRefresh();
}

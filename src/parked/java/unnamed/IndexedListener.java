/*
 * A callback told which tab item changed and its index.
 */
package unnamed;

public interface IndexedListener {
    void onItemChanged(TabItem tabItem, int i);
}

/*
 * Holds a TabLayout together with a mutable selected flag that starts false.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabListener {
    public final TabLayout tabLayout;
    public boolean selected;

    public TabSelectionListener(TabLayout layout) {
        this.tabLayout = layout;
    }

}

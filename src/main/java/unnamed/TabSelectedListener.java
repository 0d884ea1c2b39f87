/*
 * Forwards TabLayout selection changes to the message fragment: updateTabStyle gets true for the
 * tab just selected and false for the one left, and reselecting does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.ralsario.im.ui.message.BessMsgFragment;

// Restyles the message page's tabs as the selection moves.
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final BessMsgFragment fragment;

    public TabSelectedListener(int kind, BessMsgFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // On each switch both calls arrive, one per tab.
        fragment.updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

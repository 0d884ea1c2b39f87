/*
 * Both callbacks go through color(), which looks up the title view inside the tab's custom view;
 * reselecting the current tab changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bw.anchor.message.MessageFragment;
import com.cLive.video.R;
import com.google.android.material.tabs.TabLayout;

// Kind 2: the message screen's tab bar; the selected tab's title takes the selected colour, the others the unselected one.
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Tabs with no custom view, or one without a tvTab child, are skipped, so tabs built without
     * the custom layout keep their default colours.
     */
    private static void color(TabLayout.Tab tab, int colorRes) {
        View view = tab.getCustomView();
        TextView title = view == null ? null : view.findViewById(R.id.tvTab);
        if (title != null) title.setTextColor(title.getResources().getColor(colorRes));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        color(tab, R.color.tab_select_text_color);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        color(tab, R.color.tab_unselect_text_color);
    }

    /**
     * The colour set on selection stays.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

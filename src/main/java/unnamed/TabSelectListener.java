package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bw.anchor.message.MessageFragment;
import com.bw.framework.tab.Tab;
import com.cLive.video.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

// Kind 2: the message screen's tab bar; the selected tab's title takes the selected colour, the others the unselected one.
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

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

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    // The message screen's tab views: layout_tab_item with the tab's name, in the unselected colour until selected.
    public static final class Titles implements TabLayoutMediator.TabConfigurationStrategy {
        public final MessageFragment fragment;

        public Titles(MessageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onConfigureTab(TabLayout.Tab tab, int position) {
            View view = fragment.getLayoutInflater().inflate(R.layout.layout_tab_item, null, false);
            TextView title = view.findViewById(R.id.tvTab);
            title.setText(((Tab) fragment.tabList.get(position)).getName());
            title.setTextColor(title.getResources().getColor(R.color.tab_unselect_text_color));
            tab.setCustomView(view);
        }
    }
}

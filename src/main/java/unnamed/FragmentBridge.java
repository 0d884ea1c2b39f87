package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cLive.video.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralsario.im.ui.message.BessMsgFragment;

// The message page's title-bar insets listener and its tab configurator.
public final class FragmentBridge implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    public final BessMsgFragment fragment;

    public FragmentBridge(BessMsgFragment fragment) {
        this.fragment = fragment;
    }

    // The title bar keeps its own top padding and adds the status bar's height below it.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        view.setPadding(view.getPaddingLeft(), fragment.paddingTop + bars.top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }

    // Each tab shows its entry's title in a custom view, in the unselected style until selected.
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        View view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.bees_item_msg_tab, null, false);
        ((TextView) view.findViewById(R.id.bees_tv_tab)).setText(((TabEntry) fragment.tabs.get(position)).title);
        tab.setCustomView(view);
        fragment.updateTabStyle(tab, false);
    }
}

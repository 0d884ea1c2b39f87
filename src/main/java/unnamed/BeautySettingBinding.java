/*
 * Looks up the beauty settings dialog's views once from its inflated root and exposes them as
 * fields; TabBar is the tab strip that can restyle its tabs and move the selection.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.cLive.video.R;
import com.google.android.material.tabs.TabLayout;

/** Views of dialog_beauty_setting (BeautySettingDialogV2). */
public final class BeautySettingBinding implements op6 {
    public final View root;
    public final SwitchCompat beautySwitch;
    public final TextView progressLabel;
    public final SeekBar progressSeekBar;
    public final View hintView;
    public final TabBar tabBar;
    public final ViewPager viewPager;

    /**
     * findViewById returns null for an id missing from the layout, and these fields keep that null
     * rather than failing here.
     */
    public BeautySettingBinding(View root) {
        this.root = root;
        this.beautySwitch = root.findViewById(R.id.beautySwitch);
        this.progressLabel = root.findViewById(R.id.progressLabel);
        this.progressSeekBar = root.findViewById(R.id.progressSeekBar);
        this.hintView = root.findViewById(R.id.hintView);
        this.tabBar = root.findViewById(R.id.tabBar);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The tab titles; updateStyle colours the current tab (purple while beauty is on, grey while off). */
    public static final class TabBar extends TabLayout {
        public TabBar(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Unselected tabs get fixed grey 0xFF999999, the selected tab and the indicator get
         * selectedColor; the tab at position is selected only when it exists and is not already
         * selected, so an out-of-range position changes nothing and a repeat call leaves the
         * selection alone.
         */
        public void updateStyle(int textSizeSp, int selectedColor, int position) {
            setTabTextColors(0xFF999999, selectedColor);
            setSelectedTabIndicatorColor(selectedColor);
            TabLayout.Tab tab = getTabAt(position);
            if (tab != null && !tab.isSelected()) tab.select();
        }
    }
}

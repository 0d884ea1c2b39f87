package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.bw.anchor.MainActivity;

/** Posted on MainActivity's pager: kind 0 redraws the rebuilt tabs and shows DEFAULT_INDEX again. */
public final class MainTabRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainTabRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.tabPagerAdapter.notifyDataSetChanged();
        ((ViewPager2) activity.viewBinding.pagerView).setCurrentItem(MainActivity.DEFAULT_INDEX, false);
    }
}

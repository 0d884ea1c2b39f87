package unnamed;

import com.bw.anchor.MainActivity;

/** Posted on MainActivity's pager: kind 0 redraws the rebuilt tabs, on the tab the anchor is on. */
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
    }
}

package unnamed;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.mine.AnchorFragment;

/**
 * A section title's refresh on the anchor home: shows the loading, then asks again for
 * 0 the performance calendar, 1 the task, 2 today's performance, 3 the weekly level (their
 * AnchorFragmentCallback cases end the loading).
 */
public final class TaskTitleListener implements RefreshListener {
    public final AnchorFragment fragment;
    public final int kind;

    public TaskTitleListener(AnchorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        BaseFragment.showLoading(fragment);
        switch (kind) {
            case 0:
                fragment.getMineViewModel().getAnchorPerformanceCalender();
                break;
            case 1:
                fragment.getMineViewModel().getTaskInfo();
                break;
            case 2:
                fragment.getMineViewModel().getAnchorTodayPerformance();
                break;
            default:
                fragment.getMineViewModel().getAnchorWeeklyLevel();
                break;
        }
    }
}

/*
 * Holds every view of the anchor home as a typed field, passed in by whoever inflated the layout.
 * It also hands eight of these views to AnchorFragmentBinding, so code written against that base
 * type reaches the nickname, avatar, notice, weekly-level, banner and total views without knowing
 * this class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.mine.widget.AnchorTaskTitleView;
import com.bw.anchor.mine.widget.AnchorWeeklyLevelView;
import com.bw.widget.SwitchButton;
import com.bw.widget.banner.Banner;

/** Binding of fragment_anchor (the anchor home). */
public final class FragmentAnchorBinding extends AnchorFragmentBinding implements op6 {
    public final ConstraintLayout root;
    public final Banner banner;
    public final SwitchButton btnSwitchOnCall;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivLevel;
    public final AppCompatImageView ivNoticeMore;
    public final AppCompatImageView ivPerformance;
    public final ConstraintLayout layoutNotice;
    /**
     * layoutOpenRoom is typed as a plain ImageView and tvRoomTips as a bare View, unlike their
     * AppCompat neighbours. Code needing more than View methods on tvRoomTips must cast it.
     */
    public final ImageView layoutOpenRoom;
    public final ConstraintLayout layoutReport;
    public final ConstraintLayout layoutSpecialTask;
    public final RecyclerView rvNotice;
    public final RecyclerView rvPerformance;
    public final RecyclerView rvTodayInfo;
    public final AnchorTaskTitleView titlePerformanceCalender;
    public final AnchorTaskTitleView titleTask;
    public final AnchorTaskTitleView titleToday;
    public final AnchorTaskTitleView titleWeeklyLevel;
    public final AppCompatTextView tvId;
    public final AppCompatTextView tvNickName;
    public final TextView tvOnlineStatus;
    public final AppCompatTextView tvPerformanceEndTips;
    public final AppCompatTextView tvPerformanceRule;
    public final View tvRoomTips;
    public final AppCompatTextView tvTodayBeans;
    public final AppCompatTextView tvWeeklyTotal;
    public final AnchorWeeklyLevelView viewWeeklyLevel;

    /**
     * Every argument is stored as given, with no null checks. The views must already be found
     * before this constructor is called.
     */
    public FragmentAnchorBinding(ConstraintLayout root, Banner banner, SwitchButton btnSwitchOnCall, AppCompatImageView ivAvatar,
                                 AppCompatImageView ivLevel, AppCompatImageView ivNoticeMore, AppCompatImageView ivPerformance,
                                 ConstraintLayout layoutNotice, ImageView layoutOpenRoom, ConstraintLayout layoutReport,
                                 ConstraintLayout layoutSpecialTask, RecyclerView rvNotice, RecyclerView rvPerformance,
                                 RecyclerView rvTodayInfo, AnchorTaskTitleView titlePerformanceCalender, AnchorTaskTitleView titleTask,
                                 AnchorTaskTitleView titleToday, AnchorTaskTitleView titleWeeklyLevel, AppCompatTextView tvId,
                                 AppCompatTextView tvNickName, TextView tvOnlineStatus, AppCompatTextView tvPerformanceEndTips,
                                 AppCompatTextView tvPerformanceRule, View tvRoomTips, AppCompatTextView tvTodayBeans,
                                 AppCompatTextView tvWeeklyTotal, AnchorWeeklyLevelView viewWeeklyLevel) {
        // The base takes the views in its own order, not this constructor's: nickname, avatar,
        // notice layout, notice-more button, weekly level view, banner, today's beans, weekly
        // total. Swapping two arguments of the same type would still compile but wire the wrong
        // views.
        super(tvNickName, ivAvatar, layoutNotice, ivNoticeMore, viewWeeklyLevel, banner, tvTodayBeans, tvWeeklyTotal);
        // These fields refer to the same view objects handed to the base constructor, so both
        // field sets point at one view tree.
        this.root = root;
        this.banner = banner;
        this.btnSwitchOnCall = btnSwitchOnCall;
        this.ivAvatar = ivAvatar;
        this.ivLevel = ivLevel;
        this.ivNoticeMore = ivNoticeMore;
        this.ivPerformance = ivPerformance;
        this.layoutNotice = layoutNotice;
        this.layoutOpenRoom = layoutOpenRoom;
        this.layoutReport = layoutReport;
        this.layoutSpecialTask = layoutSpecialTask;
        this.rvNotice = rvNotice;
        this.rvPerformance = rvPerformance;
        this.rvTodayInfo = rvTodayInfo;
        this.titlePerformanceCalender = titlePerformanceCalender;
        this.titleTask = titleTask;
        this.titleToday = titleToday;
        this.titleWeeklyLevel = titleWeeklyLevel;
        this.tvId = tvId;
        this.tvNickName = tvNickName;
        this.tvOnlineStatus = tvOnlineStatus;
        this.tvPerformanceEndTips = tvPerformanceEndTips;
        this.tvPerformanceRule = tvPerformanceRule;
        this.tvRoomTips = tvRoomTips;
        this.tvTodayBeans = tvTodayBeans;
        this.tvWeeklyTotal = tvWeeklyTotal;
        this.viewWeeklyLevel = viewWeeklyLevel;
    }

    /**
     * The root returned here is the layout's top ConstraintLayout, typed as View for the
     * interface.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

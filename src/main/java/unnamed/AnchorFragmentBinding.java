/*
 * Carries the anchor home's views under fixed names and only stores what the constructor gets.
 * Unlike the row bindings, this class is not final and has no getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The anchor home's views under the names AnchorFragmentCallback reads; FragmentAnchorBinding fills them. */
public class AnchorFragmentBinding {
    public final TextView nickname;
    public final ImageView avatar;
    public final View noticeContainer;
    public final View moreView;
    public final View weeklyLevelView;
    public final View bannerView;
    public final TextView todayCountView;
    public final TextView weeklyTotalView;

    /**
     * The order is nickname, avatar, the four containers, then today's count before the weekly
     * total; the last two share a type, so swapping them still compiles.
     */
    public AnchorFragmentBinding(TextView nickname, ImageView avatar, View noticeContainer, View moreView, View weeklyLevelView,
                                 View bannerView, TextView todayCountView, TextView weeklyTotalView) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.noticeContainer = noticeContainer;
        this.moreView = moreView;
        this.weeklyLevelView = weeklyLevelView;
        this.bannerView = bannerView;
        this.todayCountView = todayCountView;
        this.weeklyTotalView = weeklyTotalView;
    }
}

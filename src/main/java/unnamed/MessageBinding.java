/*
 * Stores six views of the message screen and an int kind exactly as passed, with no lookups or
 * checks.
 */
package unnamed;

import android.view.View;

// Views of fragment_message, held as plain views; MessageFragment casts each to its type.
public final class MessageBinding {
    public final View rootView;
    public final View ivMore;
    public final View contentLayout;
    public final View notificationView;
    public final View tabBar;
    public final View viewPager;
    public final int kind;

    /**
     * Arguments bind by position. All view parameters share the type View, so a swapped pair still
     * compiles.
     */
    public MessageBinding(View rootView, View ivMore, View contentLayout, View notificationView, View tabBar, View viewPager, int kind) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.contentLayout = contentLayout;
        this.notificationView = notificationView;
        this.tabBar = tabBar;
        this.viewPager = viewPager;
        this.kind = kind;
    }
}

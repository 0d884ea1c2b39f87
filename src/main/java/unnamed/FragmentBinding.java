package unnamed;

import android.view.View;

// Views of two fragment layouts, held as plain views; each fragment casts them to their types.
// Kind 6 is bees_fragment_msg (message page), kind 7 fragment_bees_conversation_list (conversation list).
public final class FragmentBinding {
    public final View rootView;
    public final View ivMore;
    public final View layoutTab;
    public final View layoutTitle;
    public final View viewPager;
    // Kind 7: the same views under the names the list and its handlers use.
    public final View contentLayout;
    public final View emptyView;
    public final View recyclerView;
    public final View listView;
    public final View statusView;
    public final View swipeRefresh;
    public final View refreshLayout;
    public final int kind;

    public FragmentBinding(View rootView, View first, View second, View third, View fourth, int kind) {
        this.rootView = rootView;
        this.contentLayout = rootView;
        this.kind = kind;
        this.ivMore = first;
        this.emptyView = first;
        this.layoutTab = second;
        this.recyclerView = second;
        this.listView = second;
        this.layoutTitle = third;
        this.statusView = third;
        this.viewPager = fourth;
        this.swipeRefresh = fourth;
        this.refreshLayout = fourth;
    }
}

/*
 * Runs the anchor app's main screen. onCreate builds the binding, sets up the three-tab pager
 * through initTabs, and attaches observers to MainViewModel and the shared config, conversation
 * and message stores. Only after that does it request the anchor info and the on-call status.
 * RongCloud feeds two hooks: an unread-count observer that drives the message tab's badge through
 * updateTabBadge, and a receive listener that hands each message to the main thread and opens an
 * invitation for interview calls. Both hooks are added in onCreate and removed in onDestroy, so
 * they must stay paired.
 */
package com.bw.anchor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bw.anchor.mine.dialog.MissCallTipsDialog;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.viewmdoel.MainViewModel;
import com.bw.framework.net.model.Result;
import com.bw.framework.tab.Tab;
import com.bw.anchor.im.message.InterviewCallMessage;
import com.bw.anchor.interviewcall.InterviewInvitation;
import com.cLive.video.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;
import unnamed.BaseActivity;
import unnamed.BeesIMManager;
import unnamed.BlockListBinding;
import unnamed.ConfigProvider;
import unnamed.ConversationStore;
import unnamed.EventHandler;
import unnamed.LazyFactoryDispatcher;
import unnamed.MainActivityCallback;
import unnamed.MainTabFactory;
import unnamed.MultiCallbackAdapter;
import unnamed.ResultCallback6;
import unnamed.TabPagerAdapter;

/**
 * The home: a pager of tabs (messages, the anchor's home, mine) over a tab bar of icon and name. On open it asks
 * for the notification permission, shows the cached version dialog, refreshes the anchor user and asks the
 * server for the on-call status, which shows the on-call tips while it is "0".
 */
public class MainActivity extends BaseActivity {
    /** The tab shown first: the anchor's home. */
    public static final int DEFAULT_INDEX = 1;
    public static final int $stable = 8;

    /**
     * Built by hand in onCreate before initTabs runs, because initTabs reads pagerView and
     * tabLayout and updateTabBadge reads tabLayout.
     */
    public BlockListBinding viewBinding;
    /**
     * Filled by initTabs. A tab's position in this list is the TabLayout index that updateTabBadge
     * looks up with indexOf.
     */
    public final ArrayList tabs = new ArrayList();
    /**
     * Created only on the first build. The mediator reads each tab's icon and name from this
     * adapter's items, not from tabs.
     */
    public TabPagerAdapter tabPagerAdapter;
    /**
     * Reassigned on every initTabs call. It is kept so the badge code can find the message tab's
     * index.
     */
    public Tab messageTab;
    /** The last interview status seen (MainActivityCallback 0). */
    public String pendingTag;
    /** Unread conversations, and the count added to them on the message tab's badge. */
    public int baseBadgeCount;
    public int extraBadgeCount;
    public MainViewModel mainViewModel;
    /**
     * Created on first getValue, not in onCreate.
     */
    public final Lazy mineViewModel = LazyKt.lazy(new MainTabFactory(this, 2));
    /**
     * Read once in onCreate to request the anchor info.
     */
    public final Lazy editAnchorViewModel = LazyKt.lazy(new MainTabFactory(this, 3));
    /**
     * Registered in onCreate, since the Activity Result API needs registration before the activity
     * starts. Its callback ignores the grant result.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    public DialogFragment onCallTipsDialog;
    public DialogFragment roomGoBackTipsDialog;
    /**
     * The last missed-call dialog shown. showMissCallTip keeps it so it can dismiss it before
     * showing a new one.
     */
    public MissCallTipsDialog missCallTipsDialog;
    /** RongCloud's unread total is the extra count on the message tab's badge. */
    private final UnReadMessageManager.IUnReadMessageObserver unreadObserver = count -> {
        // The new total is stored so other badge updates can add it to the base count. For
        // example, base 2 plus a count of 5 shows 7.
        extraBadgeCount = count;
        updateTabBadge(tabs, messageTab, baseBadgeCount + count);
    };
    private final RongIMClient.OnReceiveMessageWrapperListener missCallListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            // runOnUiThread puts the handling on the main thread, whichever thread RongCloud calls
            // onReceived on.
            runOnUiThread(() -> new MainActivityCallback(MainActivity.this, 2).invoke(message));
            // Unlike the callback above, the invitation is opened on the listener's own thread,
            // not posted to the main thread.
            if (message.getContent() instanceof InterviewCallMessage) InterviewInvitation.open(((InterviewCallMessage) message.getContent()).getData());
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_main, null);
        viewBinding = new BlockListBinding(root, root.findViewById(R.id.pagerView), root.findViewById(R.id.tabLayout));
        setContentView(root);
        // Registration must happen here, before the activity reaches STARTED.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Runs after viewBinding is set, because the pager and tab bar come from it.
        initTabs(false);
        mainViewModel.getOnCallStatusLiveData().observe(this, status -> {
            // Every on-call status result first closes the loading dialog, whatever its outcome.
            dismissLoading();
            new EventHandler(18).invoke(status);
        });
        mainViewModel.getGetOnCallStatusLiveData().observe(this, result -> {
            new EventHandler(16).invoke(result);
            // String.valueOf turns the response data into text, so a null data arrives as "null".
            new MainActivityCallback(this, 5).invoke(String.valueOf(((Result) result).data));
        });
        mainViewModel.getApiMissCallLiveData().observe(this, new EventHandler(17)::invoke);
        ConfigProvider.INSTANCE.get().observe(this, new MainActivityCallback(this, 0)::invoke);
        ConversationStore.conversationsFlowAlias.observe(this, new MainActivityCallback(this, 1)::invoke);
        BeesIMManager.messageStore.observe(this, new ResultCallback6(this, 9, new Ref.ObjectRef())::invoke);
        UnReadMessageManager.getInstance().addObserver(null, unreadObserver);
        // Paired with removeOnReceiveMessageListener in onDestroy. Without that, the listener
        // would keep this activity alive.
        IMCenter.getInstance().addOnReceiveMessageListener(missCallListener);
        // The floating call bubble (FloatingMenuService) runs while the app may draw over other apps.
        if (android.os.Build.VERSION.SDK_INT >= 26 && unnamed.OverlayPermission.isGranted()) unnamed.NotificationHelper.startMainForeground(this, new android.content.Intent(this, com.bw.anchor.floatmenu.FloatingMenuService.class));
        new MainTabFactory(this, 1).invoke();
        new MainActivityCallback(this, 4).invoke(Boolean.TRUE);
        ((EditAnchorViewModel) editAnchorViewModel.getValue()).getAnchorInfo();
        mainViewModel.getOnCallStatus();
    }

    /**
     * Fills tabs with the message, anchor-home and mine tabs. The first build also makes the pager's adapter and
     * joins the tab bar to the pager, starting at DEFAULT_INDEX; a rebuild (refresh) leaves the adapter to the caller.
     */
    public final void initTabs(boolean refresh) {
        // The message tab is rebuilt and stored again, so the badge follows the newest instance.
        messageTab = new Tab(getString(R.string.home_tab_message), R.drawable.icon_tab_message, new MainTabFactory(this, 0)::invoke);
        tabs.add(messageTab);
        tabs.add(new Tab(getString(R.string.home_tab_anchor), R.drawable.icon_tab_anchor, new LazyFactoryDispatcher(15)::invoke));
        tabs.add(new Tab(getString(R.string.home_tab_mine), R.drawable.icon_tab_mine, new LazyFactoryDispatcher(13)::invoke));
        // On a refresh the adapter, pager and mediator are left as they are, so the caller must
        // push the new tabs into the adapter.
        if (refresh) {
            return;
        }
        tabPagerAdapter = new TabPagerAdapter(this, tabs);
        ViewPager2 pager = (ViewPager2) viewBinding.pagerView;
        // With the limit equal to the tab count (3 on the first build), every page stays alive
        // instead of being recreated when swiped away.
        pager.setOffscreenPageLimit(tabs.size());
        pager.setAdapter(tabPagerAdapter);
        // For each position, the mediator inflates the icon-and-name view from the adapter item at
        // that same position.
        new TabLayoutMediator((TabLayout) viewBinding.tabLayout, pager, (tab, position) -> {
            Tab item = (Tab) tabPagerAdapter.items.get(position);
            View view = getLayoutInflater().inflate(R.layout.item_main_tab, null);
            ((ImageView) view.findViewById(R.id.ivTabIcon)).setImageResource(item.getIconDrawable());
            ((TextView) view.findViewById(R.id.tvTabName)).setText(item.getName());
            tab.setCustomView(view);
        }).attach();
        // false jumps straight to the anchor-home page without a scroll animation.
        pager.setCurrentItem(DEFAULT_INDEX, false);
    }

    @Override
    public void onDestroy() {
        // Both RongCloud hooks are removed before super.onDestroy, undoing what onCreate added.
        UnReadMessageManager.getInstance().removeObserver(unreadObserver);
        IMCenter.getInstance().removeOnReceiveMessageListener(missCallListener);
        super.onDestroy();
    }

    /** Shows count on the tab's badge (hidden at 0). */
    public final void updateTabBadge(List tabList, Tab tab, int count) {
        // indexOf gives -1 when the tab is not in the list, for example before initTabs has set
        // messageTab; then no badge is touched.
        int index = tabList.indexOf(tab);
        // getTabAt can also return null, for example when the list holds more tabs than the tab
        // bar shows.
        TabLayout.Tab tabView = index < 0 ? null : ((TabLayout) viewBinding.tabLayout).getTabAt(index);
        View custom = tabView == null ? null : tabView.getCustomView();
        if (custom != null) {
            TextView badge = custom.findViewById(R.id.tvTabBadge);
            // A count of 150 shows "99+" and 7 shows "7". A count of 0 is set as "0" but hidden by
            // the line below.
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** The missed-call tip (MainActivityCallback 2 and 3): any earlier one is dismissed first. */
    public final void showMissCallTip(String content) {
        // The old dialog is closed only if it is still attached. dismissAllowingStateLoss works
        // even after the state has been saved.
        if (missCallTipsDialog != null && missCallTipsDialog.isAdded()) {
            missCallTipsDialog.dismissAllowingStateLoss();
        }
        // A finishing or destroyed activity still gets the old tip closed, but no new dialog is
        // created.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("key_content", content);
        MissCallTipsDialog dialog = new MissCallTipsDialog();
        dialog.setArguments(args);
        dialog.listener = new MultiCallbackAdapter(4, this);
        dialog.show(getSupportFragmentManager(), "");
        // Stored so the next call can close this dialog first.
        missCallTipsDialog = dialog;
    }
}

/*
 * Hosts the message screen: a ViewPager2 with two tabs, chat and call history, kept in step with a
 * TabLayout, plus a header that prompts the user when app notifications are off. onCreateView
 * inflates the layout, checks each required child, and builds the binding and the tab list.
 * onViewCreated pads for the status bar and connects the pager adapter, the tab listener, a
 * TabLayoutMediator and the more button. onResume updates the notification prompt each time the
 * fragment returns. loadConversationList pages the IM conversation list using pageSize.
 */
package com.bw.anchor.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bw.anchor.base.BaseFragment;
import com.bw.framework.tab.Tab;
import com.cLive.video.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.rong.imkit.utils.StatusBarUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import unnamed.ConversationListCallback;
import unnamed.IntClickListener;
import unnamed.LazyFactoryDispatcher;
import unnamed.MessageBinding;
import unnamed.MessagePagerAdapter;
import unnamed.ResourceHelper;
import unnamed.SwitchDispatcher;
import unnamed.TabSelectListener;
import unnamed.ActivityTracker;
import unnamed.Logger2;
import unnamed.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MessageFragment extends BaseFragment {
    public MessageBinding binding;
    public ArrayList tabList;
    /**
     * Number of conversations requested per call in loadConversationList; the constructor fixes it
     * at 20.
     */
    public final int pageSize;

    public MessageFragment() {
        this.pageSize = 20;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MessageBinding messageBinding = this.binding;
        if (messageBinding != null) {
            View notificationView = (NotificationView) messageBinding.notificationView;
            Context context = ActivityTracker.getApp();
            NotificationManagerCompat nc = NotificationManagerCompat.from(context);
            // Checked on every resume, so turning notifications on in system settings and
            // returning to this screen hides the prompt.
            boolean areEnabled = nc.areNotificationsEnabled();
            // Show the notification prompt only while notifications are disabled
            notificationView.setVisibility(!areEnabled ? 0 : 8);
        } else {
            // Reached when onCreateView did not build the binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // tabList is created only in onCreateView after all views are found; if that never
        // happened, this throws UninitializedPropertyAccessException.
        ArrayList arrayList = this.tabList;
        if (arrayList != null) {
            arrayList.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabList");
            throw null;
        }
    }

    public final void loadConversationList(long j) {
        RongIMClient iM = RongIMClient.getInstance();
        ConversationListCallback convList = new ConversationListCallback(this);
        // Only group, system and private conversations are requested, and the result goes to a
        // ConversationListCallback that holds this fragment.
        Conversation.ConversationType[] typeList = {Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PRIVATE};
        // j is handed to the library as the paging position, and pageSize limits each call to 20
        // conversations.
        iM.getConversationListByPage(convList, j, this.pageSize, typeList);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // i is updated before each lookup, so if one fails, the logged name is that of the first
        // missing view.
        int i = R.id.ivMore;
        AppCompatImageView ivMore = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivMore, view);
        if (ivMore != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            i = R.id.layoutTab;
            LinearLayout layoutTab = (LinearLayout) ViewUtils.findChildViewById(R.id.layoutTab, view);
            if (layoutTab != null) {
                i = R.id.notificationView;
                NotificationView notificationView = (NotificationView) ViewUtils.findChildViewById(R.id.notificationView, view);
                if (notificationView != null) {
                    i = R.id.tabBar;
                    TabLayout tabBar = (TabLayout) ViewUtils.findChildViewById(R.id.tabBar, view);
                    if (tabBar != null) {
                        i = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewUtils.findChildViewById(R.id.viewPager, view);
                        if (viewPager != null) {
                            // The root ConstraintLayout is passed twice, so the ConstraintLayout
                            // fields read later from the binding refer to this root.
                            this.binding = new MessageBinding(rootLayout, ivMore, rootLayout, notificationView, tabBar, viewPager, 4);
                            // A new tab list is built on each view creation, in the order added:
                            // chat, then call history.
                            this.tabList = new ArrayList();
                            ArrayList tabs = this.tabList;
                            String string = ResourceHelper.getString(R.string.message_chat_fragment);
                            LazyFactoryDispatcher dispatcher = new LazyFactoryDispatcher(16);
                            tabs.add(new Tab(string, 0, dispatcher));
                            String string2 = ResourceHelper.getString(R.string.call_history);
                            LazyFactoryDispatcher dispatcher2 = new LazyFactoryDispatcher(17);
                            tabs.add(new Tab(string2, 0, dispatcher2));
                            MessageBinding messageBinding = this.binding;
                            if (messageBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout rootView = (ConstraintLayout) messageBinding.rootView;
                            rootView.getClass();
                            return rootView;
                        }
                    }
                }
            }
        }
        // Any missing view ends here: the error is logged and no view is returned, leaving binding
        // and tabList unset.
        String resourceName = view.getResources().getResourceName(i);
        Logger2.error("Missing required view with ID: " + resourceName);
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        MessageBinding messageBinding = this.binding;
        if (messageBinding != null) {
            View contentLayout = (ConstraintLayout) messageBinding.contentLayout;
            contentLayout.getClass();
            // Top padding equal to the status bar height keeps the content below the status bar.
            contentLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this.getContext()), 0, 0);
            MessagePagerAdapter pagerAdapter = new MessagePagerAdapter(2, this);
            MessageBinding messageBinding2 = this.binding;
            if (messageBinding2 != null) {
                ViewPager2 viewPager2 = (ViewPager2) messageBinding2.viewPager;
                // The adapter must be set before the mediator is attached, because
                // TabLayoutMediator.attach fails on a ViewPager2 that has no adapter.
                viewPager2.setAdapter(pagerAdapter);
                MessageBinding messageBinding3 = this.binding;
                if (messageBinding3 != null) {
                    TabLayout tabBar = (TabLayout) messageBinding3.tabBar;
                    tabBar.addOnTabSelectedListener(new TabSelectListener(2, this));
                    MessageBinding messageBinding4 = this.binding;
                    if (messageBinding4 != null) {
                        TabLayout tabBar2 = (TabLayout) messageBinding4.tabBar;
                        ViewPager2 viewPager22 = (ViewPager2) messageBinding4.viewPager;
                        SwitchDispatcher switchDispatcher = new SwitchDispatcher(26, this);
                        // The mediator keeps tabs and pages in sync. With autoRefresh true it
                        // rebuilds the tabs when the adapter's data changes, calling
                        // SwitchDispatcher to configure each tab.
                        new TabLayoutMediator(tabBar2, viewPager22, true, switchDispatcher).attach();
                        MessageBinding messageBinding5 = this.binding;
                        if (messageBinding5 != null) {
                            AppCompatImageView imageView = (AppCompatImageView) messageBinding5.ivMore;
                            imageView.setOnClickListener(new IntClickListener(27, this));
                            return;
                        }
                    }
                }
            }
        }
        // Any null binding read above falls through to this throw.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}

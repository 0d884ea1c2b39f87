package com.bw.anchor.im.conversation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.conversation.viewmodel.ConversationViewModel;
import com.bw.anchor.im.message.model.ConversationRecord;
import com.bw.anchor.im.message.model.GroupInfo;
import com.bw.anchor.gift.GiftShowFragment;
import com.cLive.video.R;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import unnamed.ActionClickListener;
import unnamed.ActivityTracker;
import unnamed.AndroidUtils;
import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.BaseWrapper;
import unnamed.BlockList;
import unnamed.CommonUtils;
import unnamed.ConfigKey;
import unnamed.ConversationHandler;
import unnamed.ConversationLifecycleObserver;
import unnamed.ConversationMessageInterceptor;
import unnamed.ConversationState;
import unnamed.ConversationUiCallback;
import unnamed.EventHandler;
import unnamed.GroupInfoCache;
import unnamed.Logger3;
import unnamed.ObserverWrapper;
import unnamed.PermissionDialogListener;
import unnamed.PermissionHelper;
import unnamed.ResourceHelper;
import unnamed.RuntimeChecks;
import androidx.lifecycle.ViewModelProvider;

public final class ConversationActivity extends BaseActivity implements UnReadMessageManager.IUnReadMessageObserver {
    public ConversationHandler handler;
    public ConversationViewModel viewModel;
    public Message lastMessage;
    public ConversationBinding binding;
    public ConversationFragment conversationFragment;
    public String targetId;
    public BlackUserBean blackUser;
    public String title;
    public Conversation.ConversationType conversationType;
    /**
     * Stays empty unless a group conversation has a cached, non-empty portrait.
     */
    public String portraitUri = "";
    /**
     * Must match the request code used when asking for permissions, or onRequestPermissionsResult
     * ignores the result.
     */
    public final int permissionRequestCode = 118;
    public static final int defaultValue = 0;

    @Override
    public final void onLayoutChanged(int height, boolean visible) {
    }

    @Override
    public final void onCountChanged(int count) {
        // Counts of 1 to 99 show as "(n)", and 100 or more as "(99+)". Zero or a negative count
        // clears the text. For example, 7 gives "(7)" and 150 gives "(99+)".
        if (count > 0) {
            if (count < 100) {
                getBinding().tvUnreadCount.setText("(" + count + ")");
                return;
            } else {
                getBinding().tvUnreadCount.setText("(99+)");
                return;
            }
        }
        getBinding().tvUnreadCount.setText("");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set before anything calls getBinding(), which throws while it is null.
        this.binding = ConversationBinding.inflate(getLayoutInflater());
        ConstraintLayout rootView = getBinding().root;
        rootView.getClass();
        setContentView(rootView);
        Intent intent = getIntent();
        // Finishing here still runs onDestroy, with targetId null and no observers or fragments
        // set up.
        if (intent == null) {
            finish();
            return;
        }
        this.needsLayoutListener = true;
        this.targetId = getIntent().getStringExtra("targetId");
        String typeIntent = getIntent().getStringExtra("ConversationType");
        // Types are matched by upper-cased enum name. Locale.ROOT keeps the result the same on
        // every device locale. An unknown name makes valueOf throw IllegalArgumentException, which
        // ends onCreate. A missing extra leaves the type null.
        Conversation.ConversationType type = typeIntent != null ? Conversation.ConversationType.valueOf(typeIntent.toUpperCase(Locale.ROOT)) : null;
        this.conversationType = type;
        Bundle extras = intent.getExtras();
        this.title = extras != null ? extras.getString("title") : null;
        this.handler = new ConversationHandler(Looper.getMainLooper(), 0);
        new WeakReference(this);
        Conversation.ConversationType type2 = this.conversationType;
        String targetId2 = this.targetId;
        // Chat rooms get no unread-count updates, so tvUnreadCount stays at its layout text there.
        if (type2 != Conversation.ConversationType.CHATROOM) {
            UnReadMessageManager.getInstance().addObserver((Conversation.ConversationType[]) null, this);
        }
        setStatusBarHeight(getBinding().statusBarView);
        getBinding().backButton.setOnClickListener(new ConversationClickListener(this, 0));
        Conversation.ConversationType type3 = this.conversationType;
        // 8 is View.GONE; the more button is hidden for customer-service and chat-room
        // conversations.
        if (type3 == Conversation.ConversationType.CUSTOMER_SERVICE || type3 == Conversation.ConversationType.CHATROOM) {
            getBinding().moreButton.setVisibility(8);
        }
        Conversation.ConversationType type4 = Conversation.ConversationType.GROUP;
        if (type2 == type4) {
            // The avatar is made visible only when the cache has this group with a non-empty
            // portrait URI. Otherwise it keeps its layout visibility.
            if (targetId2 != null) {
                GroupInfo groupInfo = GroupInfoCache.get(targetId2);
                if (groupInfo != null && groupInfo.getPortraitUri() != null && !TextUtils.isEmpty(groupInfo.getPortraitUri())) {
                    this.portraitUri = groupInfo.getPortraitUri();
                    getBinding().ivAvatar.setVisibility(0);
                    CommonUtils.applyDefaultOptions(Glide.with(this).load(this.portraitUri).placeholder(R.drawable.icon_default_img_head)).into(getBinding().ivAvatar);
                }
            }
        } else if (type2 == Conversation.ConversationType.SYSTEM) {
            // System conversations always show the fixed system icon and the "online" status, with
            // no lookup.
            getBinding().ivAvatar.setVisibility(0);
            CommonUtils.applyDefaultOptions(Glide.with(this).load(R.drawable.icon_im_system_head).placeholder(R.drawable.icon_im_system_head)).into(getBinding().ivAvatar);
            getBinding().tvOnlineStatus.setVisibility(0);
            TextView textView = getBinding().tvOnlineStatus;
            String text_server_title_online = ActivityTracker.getApp().getString(R.string.user_status_online);
            text_server_title_online.getClass();
            textView.setText(text_server_title_online);
            getBinding().tvOnlineStatus.setTextColor(AndroidUtils.getAppResources().getColor(R.color.main_theme_text_color));
            getBinding().ivOnlineDot.setVisibility(0);
            getBinding().ivOnlineDot.setImageResource(R.drawable.shape_online_dot_6);
        }
        // The listener receives the type and targetId as read here; later changes to the fields do
        // not reach it.
        getBinding().moreButton.setOnClickListener(new ActionClickListener(this, type2, targetId2));
        getBinding().extraButton.setOnClickListener(new ConversationClickListener(this, 2));
        getBinding().announceView.setVisibility(8);
        getBinding().announceView.setOnAnnounceClickListener(new Logger3(26));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        String canonicalName = ConversationFragment.class.getCanonicalName();
        // After recreation the FragmentManager restores the ConversationFragment under this tag.
        // The restored one is reused, so a second one is not stacked on top.
        Fragment existingFragment = supportFragmentManager.findFragmentByTag(canonicalName);
        if (existingFragment != null) {
            ConversationFragment conversationFragment2 = (ConversationFragment) existingFragment;
            this.conversationFragment = conversationFragment2;
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            ConversationFragment conversationFragment3 = this.conversationFragment;
            conversationFragment3.getClass();
            transaction.show(conversationFragment3);
            transaction.commitAllowingStateLoss();
        } else {
            ConversationFragment newFragment = new ConversationFragment();
            this.conversationFragment = newFragment;
            FragmentTransaction transaction2 = supportFragmentManager.beginTransaction();
            ConversationFragment conversationFragment4 = this.conversationFragment;
            conversationFragment4.getClass();
            // The tag must equal the one searched for above, or a recreated activity would add a
            // duplicate fragment.
            transaction2.add(R.id.rong_content, conversationFragment4, ConversationFragment.class.getCanonicalName());
            transaction2.commitAllowingStateLoss();
        }
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        supportFragmentManager2.getClass();
        // Added with empty arguments and no tag, unless a recreated screen restored it already.
        if (!(supportFragmentManager2.findFragmentById(R.id.giftShowContainer) instanceof GiftShowFragment)) {
            Bundle bundle = new Bundle();
            GiftShowFragment giftShowFragment2 = new GiftShowFragment();
            giftShowFragment2.setArguments(bundle);
            FragmentTransaction transaction3 = supportFragmentManager2.beginTransaction();
            transaction3.add(R.id.giftShowContainer, giftShowFragment2, null);
            transaction3.commitAllowingStateLoss();
        }
        this.viewModel = (ConversationViewModel) new ViewModelProvider(this).get(ConversationViewModel.class);
        ConversationViewModel conversationViewModel = this.viewModel;
        if (conversationViewModel != null) {
            BaseWrapper blackUserInfoLivedata = conversationViewModel.getBlackUserInfoLivedata();
            if (blackUserInfoLivedata != null) {
                ConversationUiCallback listener = new ConversationUiCallback(this, 4);
                blackUserInfoLivedata.observe(this, new ObserverWrapper(listener, 25));
            }
        }
        ConversationViewModel conversationViewModel2 = this.viewModel;
        if (conversationViewModel2 != null) {
            BaseWrapper reviewChatLogStatusLiveData = conversationViewModel2.getReviewChatLogStatusLiveData();
            if (reviewChatLogStatusLiveData != null) {
                EventHandler listener2 = new EventHandler(12);
                reviewChatLogStatusLiveData.observe(this, new ObserverWrapper(listener2, 25));
            }
        }
        // The online-status request and its observer are set up only for GROUP conversations.
        if (this.conversationType == type4) {
            ConversationViewModel conversationViewModel3 = this.viewModel;
            if (conversationViewModel3 != null) {
                conversationViewModel3.getOnlineStatus(this.targetId);
            }
            ConversationViewModel conversationViewModel4 = this.viewModel;
            if (conversationViewModel4 != null) {
                BaseWrapper onlineStatusLiveData = conversationViewModel4.getOnlineStatusLiveData();
                if (onlineStatusLiveData != null) {
                    ConversationUiCallback listener3 = new ConversationUiCallback(this, 5);
                    onlineStatusLiveData.observe(this, new ObserverWrapper(listener3, 25));
                }
            }
        }
        ConversationViewModel conversationViewModel5 = this.viewModel;
        if (conversationViewModel5 != null) {
            BaseWrapper titleStr = conversationViewModel5.getTitleStr();
            if (titleStr != null) {
                ConversationUiCallback listener4 = new ConversationUiCallback(this, 6);
                titleStr.observe(this, new ObserverWrapper(listener4, 25));
            }
        }
        ConversationViewModel conversationViewModel6 = this.viewModel;
        if (conversationViewModel6 != null) {
            BaseWrapper getMsgReplyLiveData = conversationViewModel6.getGetMsgReplyLiveData();
            if (getMsgReplyLiveData != null) {
                ConversationUiCallback listener5 = new ConversationUiCallback(this, 7);
                getMsgReplyLiveData.observe(this, new ObserverWrapper(listener5, 25));
            }
        }
        ConversationViewModel conversationViewModel7 = this.viewModel;
        if (conversationViewModel7 != null) {
            BaseWrapper closeMsgReplyLiveData = conversationViewModel7.getCloseMsgReplyLiveData();
            if (closeMsgReplyLiveData != null) {
                ConversationUiCallback listener6 = new ConversationUiCallback(this, 1);
                closeMsgReplyLiveData.observe(this, new ObserverWrapper(listener6, 25));
            }
        }
        // The interceptor is set to null again in onDestroy.
        IMCenter.getInstance().setMessageInterceptor(new ConversationMessageInterceptor(this));
        BaseWrapper blockListLiveData = BlockList.INSTANCE.getBlockListLiveData();
        ConversationUiCallback listener7 = new ConversationUiCallback(this, 0);
        blockListLiveData.observe(this, new ObserverWrapper(listener7, 25));
        ConfigKey configKey = ConversationState.configKey;
        ConversationUiCallback listener8 = new ConversationUiCallback(this, 3);
        configKey.observe(this, new ObserverWrapper(listener8, 25));
        FragmentManager supportFragmentManager3 = getSupportFragmentManager();
        ConversationLifecycleObserver attachListener = new ConversationLifecycleObserver(this);
        supportFragmentManager3.addFragmentOnAttachListener(attachListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String targetId = this.targetId;
        // onResume of a later conversation overwrites currentRecord. An older activity destroyed
        // afterwards must not clear the newer record.
        ConversationRecord currentRecord = ConversationState.currentRecord;
        // Forget the open conversation only if it is still this one.
        if (currentRecord != null && RuntimeChecks.areEqual(currentRecord.targetId, targetId)) {
            ConversationState.currentRecord = null;
        }
        ConversationHandler conversationHandler = this.handler;
        if (conversationHandler != null) {
            // Drops pending callbacks so none run against this destroyed activity.
            conversationHandler.removeCallbacksAndMessages(null);
        }
        UnReadMessageManager.getInstance().removeObserver(this);
        // The null checks on viewModel in onResume and onCreate rely on this reset.
        this.viewModel = null;
        IMCenter.getInstance().setMessageInterceptor(null);
    }

    /**
     * Throws if called before onCreate has set the binding.
     */
    public final ConversationBinding getBinding() {
        ConversationBinding conversationBinding = this.binding;
        if (conversationBinding != null) {
            return conversationBinding;
        }
        RuntimeChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getClass();
        // 4 is KeyEvent.KEYCODE_BACK; every other key returns false and gets default handling.
        if (4 != event.getKeyCode()) {
            return false;
        }
        if (this.conversationFragment != null) {
            ConversationFragment fragment = this.conversationFragment;
            Boolean boolValueOf = fragment != null ? Boolean.valueOf(fragment.onBackPressed()) : null;
            // Cannot be null here, because the fragment was checked just above.
            boolValueOf.getClass();
            // The fragment gets back first; the activity finishes only when the fragment did not
            // consume it.
            if (boolValueOf.booleanValue()) {
                return false;
            }
            finish();
        }
        return false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            int[] results = Arrays.copyOf(grantResults, grantResults.length);
            for (int result : results) {
                // -1 is PackageManager.PERMISSION_DENIED. The first denial decides the outcome,
                // and the method returns after it whether or not a dialog is shown.
                if (result == -1) {
                    ArrayList arrayList = new ArrayList();
                    for (String str : permissions) {
                        // Each requested permission is checked again. If all turn out granted, no
                        // dialog is shown.
                        if (!PermissionHelper.hasPermissions(this, new String[]{str})) {
                            arrayList.add(str);
                        }
                    }
                    if (arrayList.size() > 0) {
                        PermissionDialogListener onClickListener = new PermissionDialogListener(0, this);
                        String string = getResources().getString(R.string.seal_grant_permissions);
                        HashSet hashSet = new HashSet();
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            String str2 = (String) it2.next();
                            // Every permission asked with this request code needs a string
                            // resource named "rc_" plus the permission name. getIdentifier returns
                            // 0 when it is absent, and getString(0) then throws
                            // Resources.NotFoundException.
                            int identifier = getResources().getIdentifier("rc_".concat(str2), "string", getPackageName());
                            // The HashSet drops duplicate labels, and the join order below is not
                            // fixed.
                            hashSet.add(getApplicationContext().getString(identifier, Integer.valueOf(0)));
                        }
                        String string2 = "(";
                        Iterator it3 = hashSet.iterator();
                        while (it3.hasNext()) {
                            string2 = CommonUtils.concatThree(string2, (String) it3.next(), " ");
                        }
                        // Labels are joined with spaces and the trailing space trimmed, so labels
                        // A and B give "(A B)" or "(B A)".
                        String displayInfo = ResourceHelper.formatString(string, string2.trim() + ")");
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                        // Not cancelable, so the dialog closes only through one of its buttons.
                        // Both buttons share one listener.
                        AlertDialog alertDialogCreate = builder.setMessage(displayInfo).setPositiveButton(R.string.common_confirm, onClickListener).setNegativeButton(R.string.common_cancel, onClickListener).setCancelable(false).create();
                        alertDialogCreate.show();
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String string = this.targetId;
        Conversation.ConversationType conversationType = this.conversationType;
        String str = this.title;
        ConversationViewModel conversationViewModel = this.viewModel;
        if (conversationViewModel != null) {
            conversationViewModel.getTitleByConversation(string, conversationType, str);
        }
        String targetId = this.targetId;
        Conversation.ConversationType conversationType2 = this.conversationType;
        ConversationRecord conversationRecord = new ConversationRecord();
        conversationRecord.targetId = targetId;
        conversationRecord.conversationType = conversationType2;
        // Marks this conversation as the open one on every resume; onDestroy clears it only if it
        // still matches.
        ConversationState.currentRecord = conversationRecord;
        ConversationViewModel conversationViewModel2 = this.viewModel;
        if (conversationViewModel2 != null) {
            conversationViewModel2.getMsgReplyInfo(this.targetId);
        }
        // Runs on every resume; it does nothing until the fragment's input panel exists.
        setupGiftButton();
    }

    public final void setupGiftButton() {
        ConversationFragment conversationFragment = this.conversationFragment;
        if (conversationFragment == null) {
            return;
        }
        RongExtension rongExtension = conversationFragment.getRongExtension();
        InputPanel inputPanel = rongExtension != null ? rongExtension.getInputPanel() : null;
        if (inputPanel != null) {
            View rootView = inputPanel.getRootView();
            View giftButton = rootView != null ? (AppCompatImageView) rootView.findViewById(R.id.input_panel_gift_btn) : null;
            if (giftButton != null) {
                // Shown (0, View.VISIBLE) only when isShowGift() returns exactly 1; any other
                // value hides it (8, View.GONE).
                giftButton.setVisibility(AppConfig.getShowGiftFlag() == 1 ? 0 : 8);
            }
            if (giftButton != null) {
                giftButton.setOnClickListener(new ConversationClickListener(this, 1));
            }
        }
    }

}

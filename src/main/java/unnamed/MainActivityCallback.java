package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.ralsario.im.model.UIConversation;
import com.bw.anchor.MainActivity;
import com.bw.anchor.im.message.AnchorMissCallMsg;
import com.bw.anchor.im.message.model.MissCallBean;
import com.bw.anchor.mine.dialog.OnCallTipsDialog;
import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.anchor.room.dialog.RoomGoBackTipsDialog;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.viewmdoel.MainViewModel;
import com.bw.anchor.viewmdoel.MineViewModel;
import com.bw.framework.user.model.User;
import com.bw.vv.splash.pojo.AppVersionBean;
import com.cLive.video.R;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each kind expects a different argument type in invoke, so the kind passed here must match what
 * the caller delivers, or the cast fails with ClassCastException.
 */
public final class MainActivityCallback implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity receiver, int kind) {
        this.kind = kind;
        this.activity = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String versionConfig = (String) obj;
                // A value equal to the last one seen is ignored. Any new value is recorded, even
                // one that does not trigger the tab rebuild below.
                if (!Intrinsics.areEqual(this.activity.pendingTag, versionConfig)) {
                    this.activity.pendingTag = versionConfig;
                    // Only these two exact strings rebuild the tabs; any other new value is stored
                    // and nothing else happens.
                    if (Intrinsics.areEqual(versionConfig, "Pass") || Intrinsics.areEqual(versionConfig, "Sucesso")) {
                        // Clearing first keeps initTabs(true) from adding to the old tabs. The
                        // adapter's items are then replaced with the same contents, so both lists
                        // match.
                        this.activity.tabs.clear();
                        this.activity.initTabs(true);
                        ArrayList tabs = this.activity.tabs;
                        TabPagerAdapter tabPagerAdapter = this.activity.tabPagerAdapter;
                        ArrayList items = tabPagerAdapter.items;
                        items.clear();
                        items.addAll(tabs);
                        BlockListBinding blockListBinding = this.activity.viewBinding;
                        // The binding must be set by now; if it is null, this throws instead of
                        // posting.
                        if (blockListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager2) blockListBinding.pagerView).post(new MainTabRunnable(this.activity, 0));
                    }
                }
                return UnitValue.UNIT;
            }
            case 1: {
                Iterable conversationList = (List) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                // Throws NullPointerException on a null list before any count changes. An empty
                // list yields a sum of 0.
                conversationList.getClass();
                int unreadSum = 0;
                for (Object conversation : conversationList) {
                    unreadSum += ((UIConversation) conversation).getUnreadCount();
                }
                this.activity.baseBadgeCount = unreadSum;
                // The badge adds the extra count to the unread total; for example, 3 unread plus
                // an extra count of 2 shows 5.
                this.activity.updateTabBadge(this.activity.tabs, this.activity.messageTab, unreadSum + this.activity.extraBadgeCount);
                return UnitValue.UNIT;
            }
            case 2: {
                Message message = (Message) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                // Only missed-call messages are handled; all other content is ignored.
                if (message.getContent() instanceof AnchorMissCallMsg) {
                    User currentUser = SessionIdProvider.getCurrentUser();
                    if (currentUser != null) {
                        currentUser.setOncallStatus("0");
                    }
                    SessionIdProvider.saveUser(currentUser);
                    StatusHolder.status.setValue(Boolean.FALSE);
                    MessageContent content = message.getContent();
                    content.getClass();
                    MissCallBean missCall = ((AnchorMissCallMsg) content).getData();
                    MainViewModel mainViewModel = this.activity.mainViewModel;
                    // If the view model is not initialised, this throws after the on-call status
                    // and live flag have already been changed.
                    if (mainViewModel != null) {
                        mainViewModel.confirmMissCall(missCall.getChannelName());
                        MainActivity mainActivity = this.activity;
                        String missCallRemindContent = missCall.getMissCallRemindContent();
                        mainActivity.showMissCallTip(missCallRemindContent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                }
                return UnitValue.UNIT;
            }
            case 3: {
                // Same steps as the message path, driven by an event. A null missCall does
                // nothing.
                MissCallEvent event = (MissCallEvent) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                MissCallBean missCall = event.missCall;
                if (missCall != null) {
                    User currentUser = SessionIdProvider.getCurrentUser();
                    if (currentUser != null) {
                        currentUser.setOncallStatus("0");
                    }
                    SessionIdProvider.saveUser(currentUser);
                    StatusHolder.status.setValue(Boolean.FALSE);
                    MainViewModel mainViewModel = this.activity.mainViewModel;
                    if (mainViewModel != null) {
                        mainViewModel.confirmMissCall(missCall.getChannelName());
                        MainActivity mainActivity = this.activity;
                        String missCallRemindContent = missCall.getMissCallRemindContent();
                        mainActivity.showMissCallTip(missCallRemindContent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                }
                return UnitValue.UNIT;
            }
            case 4: {
                ((Boolean) obj).booleanValue();
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                String rawVersion = DurationFormatter.getVersion();
                // The preference key includes the version string, so each app version has its own
                // cached entry.
                String name = AndroidUtils.getAppResources().getString(R.string.db_key_about_us_show_version_dialog, rawVersion);
                String cacheStr = SharedPrefsHelper.get(name);
                // An empty cached value shows nothing. The dialog is also skipped whenever agency
                // info is present.
                if (cacheStr.length() > 0) {
                    if (AgencyInfoStore.get() == null) {
                        Object contentJson = new JsonParser().fromJson(AppVersionBean.class, cacheStr);
                        Bundle args = new Bundle();
                        CheckVersionDialog checkVersionDg = new CheckVersionDialog();
                        args.putParcelable("appVersionBean", (AppVersionBean) contentJson);
                        args.putBoolean("fromAboutUs", false);
                        args.putBoolean("gotoMain", false);
                        checkVersionDg.setArguments(args);
                        DialogShower.show(checkVersionDg, null, this.activity, 2);
                    }
                }
                return UnitValue.UNIT;
            }
            case 5: {
                String it = (String) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                User currentUser = SessionIdProvider.getCurrentUser();
                // Only on-call status "0" shows the tip. A missing user never shows it.
                if (Intrinsics.areEqual(currentUser != null ? currentUser.getOncallStatus() : null, "0")) {
                    Fragment missCallTipsDialog = this.activity.missCallTipsDialog;
                    // Nothing is shown while the missed-call tip is attached.
                    if (missCallTipsDialog == null || !missCallTipsDialog.isAdded()) {
                        DialogFragment shownDialog = this.activity.onCallTipsDialog;
                        // Any earlier on-call tip is dismissed first, so at most one is attached
                        // at a time. Allowing state loss avoids an exception after state has been
                        // saved.
                        if (shownDialog != null && shownDialog.isAdded()) {
                            DialogFragment dialogToDismiss = this.activity.onCallTipsDialog;
                            if (dialogToDismiss != null) {
                                dialogToDismiss.dismissAllowingStateLoss();
                            }
                        }
                        // Showing a fragment on a finishing or destroyed activity is skipped.
                        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                            FragmentManager supportFm = this.activity.getSupportFragmentManager();
                            supportFm.getClass();
                            RtspListener eventCallback = new RtspListener(9, this.activity);
                            Bundle args = new Bundle();
                            OnCallTipsDialog dialog = new OnCallTipsDialog();
                            dialog.setArguments(args);
                            dialog.listener = eventCallback;
                            dialog.show(supportFm, "");
                            // The reference is kept so the next call can dismiss this dialog.
                            this.activity.onCallTipsDialog = dialog;
                        }
                    }
                }
                return UnitValue.UNIT;
            }
            default: {
                String it = (String) obj;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                User currentUser = SessionIdProvider.getCurrentUser();
                // Only anchors of the LIVE type, and only while MainActivity is the top activity.
                if (currentUser != null && currentUser.getAnchorType() == AnchorType.LIVE.getCode()) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    if (topActivity != null && (topActivity instanceof MainActivity)) {
                        RoomInfoBean roomInfo = ((MineViewModel) this.activity.mineViewModel.getValue()).getRoomInfoBean();
                        boolean isLiveOpen = false;
                        // Suppressed while the day-limit flag is true or the version dialog is
                        // showing.
                        if (!(roomInfo != null ? Intrinsics.areEqual(roomInfo.getDayLimitTimeIn(), true) : false) && !CheckVersionDialog.isShowing) {
                            Fragment missCallTipsDialog = this.activity.missCallTipsDialog;
                            if (missCallTipsDialog == null || !missCallTipsDialog.isAdded()) {
                                DialogFragment shownDialog = this.activity.roomGoBackTipsDialog;
                                if (shownDialog != null && shownDialog.isAdded()) {
                                    DialogFragment dialogToDismiss = this.activity.roomGoBackTipsDialog;
                                    if (dialogToDismiss != null) {
                                        dialogToDismiss.dismissAllowingStateLoss();
                                    }
                                }
                                // An open live status picks the "back to live" text; any other
                                // status picks the "go live" text.
                                if (Intrinsics.areEqual(AppConfig.roomStatus, RoomStatus.OPEN.getValue())) {
                                    isLiveOpen = true;
                                }
                                String contentBack = ResourceHelper.getString(isLiveOpen ? R.string.back_to_live_now_or_live_will_be_closed : R.string.go_live_to_get_more_calls);
                                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                                    FragmentManager supportFm = this.activity.getSupportFragmentManager();
                                    supportFm.getClass();
                                    MultiCallbackAdapter eventCallback = new MultiCallbackAdapter(3, this.activity);
                                    Bundle args = new Bundle();
                                    // The dialog reads its text under the empty-string key.
                                    args.putString("", contentBack);
                                    RoomGoBackTipsDialog dialog = new RoomGoBackTipsDialog();
                                    dialog.setArguments(args);
                                    dialog.listener = eventCallback;
                                    dialog.show(supportFm, "");
                                    this.activity.roomGoBackTipsDialog = dialog;
                                }
                            }
                        }
                    }
                }
                return UnitValue.UNIT;
            }
        }
    }
}

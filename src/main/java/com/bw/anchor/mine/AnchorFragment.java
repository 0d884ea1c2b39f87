/*
 * Builds and drives an anchor's home screen inside a fragment. onCreateView inflates the layout
 * and gathers its views into a FragmentAnchorBinding; onViewCreated fills the profile header,
 * wires clicks and list adapters, and subscribes observers to view-model and app-wide LiveData;
 * onResume asks both view models to refresh their data. The binding field is the state every later
 * step shares, so nothing that touches views can run before onCreateView has returned a view.
 * updateRoomState may schedule a one-minute reminder broadcast, shows or hides the room tip and
 * hooks a throttled click on the open-room button. showPerformanceCalendar marks today's entry in
 * a calendar response and hands the list to the adapter created in onViewCreated.
 */
package com.bw.anchor.mine;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.bw.anchor.floatmenu.tools.FakeService;
import com.bw.anchor.floatmenu.tools.QuickNotificationService;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jakewharton.rxbinding4.view.RxView;
import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.mine.widget.AnchorTaskTitleView;
import com.bw.anchor.mine.widget.AnchorWeeklyLevelView;
import com.bw.anchor.pojo.AnchorNoticeBean;
import com.bw.anchor.pojo.AnchorPerformanceCalenderVo;
import com.bw.anchor.pojo.AnchorTaskBean;
import com.bw.anchor.pojo.AnchorTodayPerformanceVo;
import com.bw.anchor.receiver.OpenRoomTipsReceiver;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.viewmdoel.MineViewModel;
import com.bw.framework.user.model.User;
import com.bw.widget.SwitchButton;
import com.bw.widget.banner.Banner;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.GlobalListeners;
import unnamed.ViewUtils;
import unnamed.CalenderBinder;
import unnamed.SessionIdProvider;
import unnamed.ServiceCompat;
import unnamed.EventHandler;
import unnamed.CommonUtils;
import unnamed.ChangeObserver;
import unnamed.CallTimesBinder;
import unnamed.MultiTypeItemAdapter;
import unnamed.MultiTypeHandler2;
import unnamed.StatusHolder;
import unnamed.UnitValue;
import unnamed.ActivityTracker;
import unnamed.AnchorType;
import unnamed.SharedPrefsHelper;
import unnamed.ViewModelSupplier;
import unnamed.RoomStatus;
import unnamed.TaskTitleListener;
import unnamed.FragmentClickListener;
import unnamed.Logger2;
import unnamed.LanguageAdapter2;
import unnamed.AnchorFragmentCallback;
import unnamed.BeesIMManager;
import unnamed.FragmentAnchorBinding;
import unnamed.CheckedChangeListener;
import unnamed.ResourceHelper;
import unnamed.DurationFormatter;

/**
 * Fragment for the anchor dashboard. Its two view models come from kotlin Lazy delegates, and all
 * view access goes through the binding built in onCreateView.
 */
public final class AnchorFragment extends BaseFragment {

    /**
     * Room data that onResume passes to updateRoomState. While it is null there, the room tip
     * keeps whatever visibility it already has.
     */
    public RoomInfoBean roomInfo;
    public AnchorTaskBean task;
    /**
     * The three adapters are created in onViewCreated and are null before it runs.
     * showPerformanceCalendar checks calenderAdapter for null before using it.
     */
    public LanguageAdapter2 todayAdapter;
    public LanguageAdapter2 calenderAdapter;
    public LanguageAdapter2 noticeAdapter;
    /**
     * Set only when onCreateView finds every required view. Each access below re-reads the field
     * and throws UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public FragmentAnchorBinding binding;
    public boolean isLoaded;
    public boolean isRoomAlarmSet;
    public ArrayList pendingItems = new ArrayList<>();
    /**
     * Each Lazy runs its ViewModelSupplier on the first getValue and caches the result, so every
     * later getter call returns that same instance; the two delegates differ only in the integer
     * passed to the supplier.
     */
    public final Lazy mineViewModel$delegate = LazyKt.lazy(new ViewModelSupplier(this, 0));
    public final Lazy editViewModel$delegate = LazyKt.lazy(new ViewModelSupplier(this, 1));

    /**
     * The first call from onResume or onViewCreated is what creates the edit view model; later
     * calls only cast the cached value.
     */
    public final EditAnchorViewModel getEditViewModel() {
        return (EditAnchorViewModel) editViewModel$delegate.getValue();
    }

    public final MineViewModel getMineViewModel() {
        return (MineViewModel) mineViewModel$delegate.getValue();
    }

    /**
     * Shows the loading state first, then starts the open-room request in MineViewModel, passing a
     * MultiTypeHandler2 that holds this fragment; each call issues its own request.
     */
    public final void openRoom2() {
        showLoading(this);
        getMineViewModel().openRoom(new MultiTypeHandler2(8, this));
    }

    /**
     * Looks up each required child by id in a fixed order and stops at the first one that is
     * missing. The binding is built only when every lookup succeeds, so the layout must contain
     * all of these views with these exact types.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_anchor, container, false);
        // id is updated before each lookup, so when a lookup fails it still holds the id of the
        // missing view for the error log at the end.
        int id = R.id.banner;
        Banner banner = (Banner) ViewUtils.findChildViewById(id, root);
        if (banner != null) {
            id = R.id.btnSwitchOnCall;
            SwitchButton switchButton = (SwitchButton) ViewUtils.findChildViewById(id, root);
            if (switchButton != null) {
                id = R.id.ivAvatar;
                AppCompatImageView ivAvatar = (AppCompatImageView) ViewUtils.findChildViewById(id, root);
                if (ivAvatar != null) {
                    id = R.id.ivGem;
                    AppCompatImageView ivGem = (AppCompatImageView) ViewUtils.findChildViewById(id, root);
                    if (ivGem != null) {
                        id = R.id.ivLevel;
                        AppCompatImageView ivLevel = (AppCompatImageView) ViewUtils.findChildViewById(id, root);
                        if (ivLevel != null) {
                            id = R.id.ivNotice;
                            AppCompatImageView ivNotice = (AppCompatImageView) ViewUtils.findChildViewById(id, root);
                            if (ivNotice != null) {
                                id = R.id.ivNoticeMore;
                                AppCompatImageView ivNoticeMore = (AppCompatImageView) ViewUtils.findChildViewById(id, root);
                                if (ivNoticeMore != null) {
                                    id = R.id.ivPerformance;
                                    AppCompatImageView ivPerformance = (AppCompatImageView) ViewUtils.findChildViewById(id, root);
                                    if (ivPerformance != null) {
                                        id = R.id.ivReport;
                                        AppCompatImageView ivReport = (AppCompatImageView) ViewUtils.findChildViewById(id, root);
                                        if (ivReport != null) {
                                            id = R.id.ivTask;
                                            AppCompatImageView ivTask = (AppCompatImageView) ViewUtils.findChildViewById(id, root);
                                            if (ivTask != null) {
                                                id = R.id.layoutGem;
                                                ConstraintLayout layoutGem = (ConstraintLayout) ViewUtils.findChildViewById(id, root);
                                                if (layoutGem != null) {
                                                    id = R.id.layoutNotice;
                                                    ConstraintLayout layoutNotice = (ConstraintLayout) ViewUtils.findChildViewById(id, root);
                                                    if (layoutNotice != null) {
                                                        id = R.id.layoutOpenRoom;
                                                        ImageView layoutOpenRoom = (ImageView) ViewUtils.findChildViewById(id, root);
                                                        if (layoutOpenRoom != null) {
                                                            id = R.id.layoutPerformance;
                                                            ConstraintLayout layoutPerformance = (ConstraintLayout) ViewUtils.findChildViewById(id, root);
                                                            if (layoutPerformance != null) {
                                                                id = R.id.layoutProfile;
                                                                ConstraintLayout layoutProfile = (ConstraintLayout) ViewUtils.findChildViewById(id, root);
                                                                if (layoutProfile != null) {
                                                                    id = R.id.layoutReport;
                                                                    ConstraintLayout layoutReport = (ConstraintLayout) ViewUtils.findChildViewById(id, root);
                                                                    if (layoutReport != null) {
                                                                        id = R.id.layoutSpecialTask;
                                                                        ConstraintLayout layoutSpecialTask = (ConstraintLayout) ViewUtils.findChildViewById(id, root);
                                                                        if (layoutSpecialTask != null) {
                                                                            id = R.id.rvNotice;
                                                                            RecyclerView rvNotice = (RecyclerView) ViewUtils.findChildViewById(id, root);
                                                                            if (rvNotice != null) {
                                                                                id = R.id.rvPerformance;
                                                                                RecyclerView rvPerformance = (RecyclerView) ViewUtils.findChildViewById(id, root);
                                                                                if (rvPerformance != null) {
                                                                                    id = R.id.rvTodayInfo;
                                                                                    RecyclerView rvTodayInfo = (RecyclerView) ViewUtils.findChildViewById(id, root);
                                                                                    if (rvTodayInfo != null) {
                                                                                        id = R.id.titlePerformanceCalender;
                                                                                        AnchorTaskTitleView titlePerformanceCalender = (AnchorTaskTitleView) ViewUtils.findChildViewById(id, root);
                                                                                        if (titlePerformanceCalender != null) {
                                                                                            id = R.id.titleTask;
                                                                                            AnchorTaskTitleView titleTask = (AnchorTaskTitleView) ViewUtils.findChildViewById(id, root);
                                                                                            if (titleTask != null) {
                                                                                                id = R.id.titleToday;
                                                                                                AnchorTaskTitleView titleToday = (AnchorTaskTitleView) ViewUtils.findChildViewById(id, root);
                                                                                                if (titleToday != null) {
                                                                                                    id = R.id.titleWeeklyLevel;
                                                                                                    AnchorTaskTitleView titleWeeklyLevel = (AnchorTaskTitleView) ViewUtils.findChildViewById(id, root);
                                                                                                    if (titleWeeklyLevel != null) {
                                                                                                        id = R.id.tvId;
                                                                                                        AppCompatTextView tvId = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                        if (tvId != null) {
                                                                                                            id = R.id.tvIncomeReport;
                                                                                                            AppCompatTextView tvIncomeReport = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                            if (tvIncomeReport != null) {
                                                                                                                id = R.id.tvNickName;
                                                                                                                AppCompatTextView tvNickName = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                                if (tvNickName != null) {
                                                                                                                    id = R.id.tvOnlineStatus;
                                                                                                                    TextView tvOnlineStatus = (TextView) ViewUtils.findChildViewById(id, root);
                                                                                                                    if (tvOnlineStatus != null) {
                                                                                                                        id = R.id.tvPerformanceEndTips;
                                                                                                                        AppCompatTextView tvPerformanceEndTips = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                                        if (tvPerformanceEndTips != null) {
                                                                                                                            id = R.id.tvPerformanceRule;
                                                                                                                            AppCompatTextView tvPerformanceRule = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                                            if (tvPerformanceRule != null) {
                                                                                                                                id = R.id.tvRoomTips;
                                                                                                                                AppCompatTextView tvRoomTips = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                                                if (tvRoomTips != null) {
                                                                                                                                    id = R.id.tvTaskName;
                                                                                                                                    AppCompatTextView tvTaskName = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                                                    if (tvTaskName != null) {
                                                                                                                                        id = R.id.tvTodayBeans;
                                                                                                                                        AppCompatTextView tvTodayBeans = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                                                        if (tvTodayBeans != null) {
                                                                                                                                            id = R.id.tvTodayTip;
                                                                                                                                            AppCompatTextView tvTodayTip = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                                                            if (tvTodayTip != null) {
                                                                                                                                                id = R.id.tvWeeklyTotal;
                                                                                                                                                AppCompatTextView tvWeeklyTotal = (AppCompatTextView) ViewUtils.findChildViewById(id, root);
                                                                                                                                                if (tvWeeklyTotal != null) {
                                                                                                                                                    id = R.id.viewWeeklyLevel;
                                                                                                                                                    AnchorWeeklyLevelView viewWeeklyLevel = (AnchorWeeklyLevelView) ViewUtils.findChildViewById(id, root);
                                                                                                                                                    if (viewWeeklyLevel != null) {
                                                                                                                                                        // The inflated root is cast to ConstraintLayout, so
                                                                                                                                                        // the layout's top-level element must be one, or
                                                                                                                                                        // this cast throws ClassCastException.
                                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                                                                                        // Arguments follow the constructor's parameter
                                                                                                                                                        // order; many share a type, so swapping two would
                                                                                                                                                        // attach the wrong view to a field without any
                                                                                                                                                        // compile error.
                                                                                                                                                        binding = new FragmentAnchorBinding(rootLayout, banner, switchButton, ivAvatar, ivLevel, ivNoticeMore, ivPerformance, layoutNotice, layoutOpenRoom, layoutReport, layoutSpecialTask, rvNotice, rvPerformance, rvTodayInfo, titlePerformanceCalender, titleTask, titleToday, titleWeeklyLevel, tvId, tvNickName, tvOnlineStatus, tvPerformanceEndTips, tvPerformanceRule, tvRoomTips, tvTodayBeans, tvWeeklyTotal, viewWeeklyLevel);
                                                                                                                                                        return rootLayout;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // full resource name for the log, and returning null leaves binding unset, so any later
        // view access in this class throws.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Each resume re-requests anchor info, online state, today's performance, banner config,
     * charging stats and notices. The results arrive through the LiveData observers that
     * onViewCreated registered, which runs before the first onResume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        getEditViewModel().getAnchorInfo();
        getMineViewModel().updateAnchorOnLine();
        getMineViewModel().getAnchorTodayPerformance();
        getMineViewModel().getAnchorBannerConfig();
        getMineViewModel().getAnchorChargingStat();
        getMineViewModel().getAnchorNotice();


        // The "enabled" flag in the private "notification_toolbar" preferences defaults to false,
        // so until something writes true the tools list is requested instead of the two services
        // being started.
        SharedPreferences prefs = requireContext().getSharedPreferences("notification_toolbar", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("enabled", false)) {
            getMineViewModel().getNotificationTools();
        } else {
            // With the flag set, the notification service is started with the ENABLE action and
            // then FakeService, and this happens again on every resume.
            Context notificationContext = requireContext();
            Intent enableIntent = new Intent(notificationContext, QuickNotificationService.class)
                    .setAction("com.bw.anchor.action.ENABLE");
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 26 the platform limits starting services from the background, so the
            // foreground variant is used there; a service started that way must call
            // startForeground within the platform's time limit.
            if (sdkInt >= 26) {
                ServiceCompat.startForegroundService(notificationContext, enableIntent);
            } else {
                notificationContext.startService(enableIntent);
            }
            Context fakeServiceContext = requireContext();
            Intent fakeServiceIntent = new Intent(fakeServiceContext, FakeService.class);
            if (sdkInt >= 26) {
                ServiceCompat.startForegroundService(fakeServiceContext, fakeServiceIntent);
            } else {
                fakeServiceContext.startService(fakeServiceIntent);
            }
        }


        // Only a current user whose anchor type equals AnchorType.LIVE's value asks for the
        // reminder alarm, using the stored roomInfo. A null user or any other type takes the else
        // branch with false and no room info, which skips the alarm but still hooks the open-room
        // click.
        User currentUser = SessionIdProvider.getCurrentUser();
        if (currentUser != null && currentUser.getAnchorType() == AnchorType.LIVE.getValue()) {
            updateRoomState(
                    true,
                    this.roomInfo
            );
        } else {
            updateRoomState(false, null);
        }

    }


    /**
     * Runs after onCreateView, so binding is normally set by now. It fills the profile header from
     * SessionIdProvider's current user, then sets up clicks, section titles and three list
     * adapters, and finally registers the LiveData observers.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentAnchorBinding fragmentAnchorBinding = binding;
        if (fragmentAnchorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows the user_id label followed directly by the session id, with no separator added
        // here.
        fragmentAnchorBinding.tvId.setText(
               ResourceHelper.getString(R.string.user_id).concat(SessionIdProvider.getSessionId()));
        FragmentAnchorBinding fragmentAnchorBinding2 = binding;
        if (fragmentAnchorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        User currentUser = SessionIdProvider.getCurrentUser();
        // A null current user gives null text, which TextView shows as empty.
        fragmentAnchorBinding2.tvNickName.setText(currentUser != null ? currentUser.getNickname() : null);
        User currentUser2 = SessionIdProvider.getCurrentUser();
        // The level icon is loaded and ivLevel is made visible (0 is View.VISIBLE) only when the
        // user has a non-empty icon. Otherwise ivLevel keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(currentUser2 != null ? currentUser2.getLevelIcon() : null)) {

            RequestManager requestManager = Glide.with(this);
            User currentUser3 = SessionIdProvider.getCurrentUser();
            RequestBuilder gifImageView = requestManager.load(currentUser3 != null ? currentUser3.getLevelIcon() : null);
            FragmentAnchorBinding fragmentAnchorBinding3 = binding;
            if (fragmentAnchorBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            gifImageView.into(fragmentAnchorBinding3.ivLevel);
            FragmentAnchorBinding fragmentAnchorBinding4 = binding;
            if (fragmentAnchorBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAnchorBinding4.ivLevel.setVisibility(0);
        }
        FragmentAnchorBinding fragmentAnchorBinding5 = binding;
        if (fragmentAnchorBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) fragmentAnchorBinding5.tvOnlineStatus;
        User currentUser4 = SessionIdProvider.getCurrentUser();
        // Only an on-call status exactly equal to the string "1" counts as online. A null user, a
        // null status or any other value, such as "0" or "2", gets the offline colour and text.
        boolean areEqual = Intrinsics.areEqual(currentUser4 != null ? currentUser4.getOncallStatus() : null, "1");
        FragmentAnchorBinding fragmentAnchorBinding6 = binding;
        String str;
        if (areEqual) {
            if (fragmentAnchorBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) fragmentAnchorBinding6.tvOnlineStatus).setTextColor(Color.parseColor("#04DF00"));
            // Strings come from the current top activity rather than the fragment's own context,
            // so this line needs ActivityTracker to return an activity.
            String string = ActivityTracker.getTopActivity().getString(R.string.user_status_online);
            str = string;
        } else {
            if (fragmentAnchorBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) fragmentAnchorBinding6.tvOnlineStatus).setTextColor(Color.parseColor("#EB5545"));
            String string2 = ActivityTracker.getTopActivity().getString(R.string.user_status_offline);
            str = string2;
        }
        textView.setText(str);

        RequestManager requestManager2 = Glide.with(this);
        User currentUser5 = SessionIdProvider.getCurrentUser();
        // The default head drawable shows while the avatar loads. The builder goes through
        // CommonUtils.applyDefaultOptions before into() starts the request.
        RequestBuilder avatarRequest = CommonUtils.applyDefaultOptions((RequestBuilder) requestManager2.load(currentUser5 != null ? currentUser5.getProfileImg() : null).placeholder(R.drawable.icon_default_img_head));
        FragmentAnchorBinding fragmentAnchorBinding7 = binding;
        if (fragmentAnchorBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        avatarRequest.into(fragmentAnchorBinding7.ivAvatar);
        // Changes to the on-call switch are handled by a CheckedChangeListener that holds this
        // fragment.
        FragmentAnchorBinding fragmentAnchorBinding8 = binding;
        if (fragmentAnchorBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwitchButton) fragmentAnchorBinding8.btnSwitchOnCall).setOnCheckedChangeListener(new CheckedChangeListener(0, this));


        // The report tile uses a plain click listener, so unlike the special-task tile below, its
        // clicks are not throttled.
        FragmentAnchorBinding fragmentAnchorBinding10 = binding;
        if (fragmentAnchorBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) fragmentAnchorBinding10.layoutReport).setOnClickListener(new FragmentClickListener(this, 1));

        FragmentAnchorBinding fragmentAnchorBinding11 = binding;
        if (fragmentAnchorBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks throttled to one per second, delivered on the main thread.
        ConstraintLayout specialTaskLayout = (ConstraintLayout) fragmentAnchorBinding11.layoutSpecialTask;
        // throttleFirst lets the first click through and drops any others within the next 1000 ms.
        // For taps at 0, 300 and 1200 ms, the ones at 0 and 1200 are delivered.
        Observable specialTaskClicks = RxView.clicks(specialTaskLayout).map(unit -> UnitValue.UNIT).throttleFirst(1000L, TimeUnit.MILLISECONDS);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable specialTaskSource = specialTaskClicks.observeOn(mainScheduler);
        AnchorFragmentCallback specialTaskCallback = new AnchorFragmentCallback(this, 15);
        Consumer specialTaskConsumer = specialTaskCallback::invoke;
        // Each click that survives the throttle calls invoke on an AnchorFragmentCallback that
        // holds this fragment.
        specialTaskSource.subscribe(specialTaskConsumer);


        FragmentAnchorBinding fragmentAnchorBinding12 = binding;
        if (fragmentAnchorBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of the four section titles gets its text from the top activity's resources and its
        // own TaskTitleListener that holds this fragment.
        AnchorTaskTitleView todayTitle = (AnchorTaskTitleView) fragmentAnchorBinding12.titleToday;
        String string3 = ActivityTracker.getTopActivity().getString(R.string.today_performance);
        todayTitle.setTitle(string3);
        FragmentAnchorBinding fragmentAnchorBinding13 = binding;
        if (fragmentAnchorBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AnchorTaskTitleView) fragmentAnchorBinding13.titleToday).setListener(new TaskTitleListener(this, 2));
        FragmentAnchorBinding fragmentAnchorBinding14 = binding;
        if (fragmentAnchorBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AnchorTaskTitleView weeklyTitle = (AnchorTaskTitleView) fragmentAnchorBinding14.titleWeeklyLevel;
        String string4 = ActivityTracker.getTopActivity().getString(R.string.weekly_level);
        weeklyTitle.setTitle(string4);
        FragmentAnchorBinding fragmentAnchorBinding15 = binding;
        if (fragmentAnchorBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AnchorTaskTitleView) fragmentAnchorBinding15.titleWeeklyLevel).setListener(new TaskTitleListener(this, 3));
        FragmentAnchorBinding fragmentAnchorBinding16 = binding;
        if (fragmentAnchorBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AnchorTaskTitleView calenderTitle = (AnchorTaskTitleView) fragmentAnchorBinding16.titlePerformanceCalender;
        String string5 = ActivityTracker.getTopActivity().getString(R.string.performance_calender);
        calenderTitle.setTitle(string5);
        FragmentAnchorBinding fragmentAnchorBinding17 = binding;
        if (fragmentAnchorBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AnchorTaskTitleView) fragmentAnchorBinding17.titlePerformanceCalender).setListener(new TaskTitleListener(this, 0));
        FragmentAnchorBinding fragmentAnchorBinding18 = binding;
        if (fragmentAnchorBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AnchorTaskTitleView taskTitle = (AnchorTaskTitleView) fragmentAnchorBinding18.titleTask;
        String string6 = ActivityTracker.getTopActivity().getString(R.string.today_reward_tasks);
        taskTitle.setTitle(string6);
        FragmentAnchorBinding fragmentAnchorBinding19 = binding;
        if (fragmentAnchorBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AnchorTaskTitleView) fragmentAnchorBinding19.titleTask).setListener(new TaskTitleListener(this, 1));


        // Today's performance items are laid out two per row. CallTimesBinder is registered for
        // AnchorTodayPerformanceVo.CallTimes items, so items of any other class have no binder in
        // this adapter.
        FragmentAnchorBinding fragmentAnchorBinding20 = binding;
        if (fragmentAnchorBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) fragmentAnchorBinding20.rvTodayInfo).setLayoutManager(new GridLayoutManager(getContext(), 2));
        LanguageAdapter2 languageAdapter2 = new LanguageAdapter2();
        languageAdapter2.register(
                AnchorTodayPerformanceVo.CallTimes.class,
                new CallTimesBinder()
        );
        // Kept in a field so code outside this method can reach the adapter, as
        // showPerformanceCalendar does with calenderAdapter.
        this.todayAdapter = languageAdapter2;
        FragmentAnchorBinding fragmentAnchorBinding21 = binding;
        if (fragmentAnchorBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) fragmentAnchorBinding21.rvTodayInfo).setAdapter(languageAdapter2);


        // The performance calendar is a five-column grid whose Calender entries are drawn by
        // CalenderBinder. For seven entries that gives one full row of five and a second row of
        // two.
        FragmentAnchorBinding fragmentAnchorBinding22 = binding;
        if (fragmentAnchorBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) fragmentAnchorBinding22.rvPerformance).setLayoutManager(new GridLayoutManager(getContext(), 5));
        LanguageAdapter2 languageAdapter23 = new LanguageAdapter2();
        languageAdapter23.register(
                AnchorPerformanceCalenderVo.Calender.class,
                new CalenderBinder()
        );
        this.calenderAdapter = languageAdapter23;
        FragmentAnchorBinding fragmentAnchorBinding23 = binding;
        if (fragmentAnchorBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) fragmentAnchorBinding23.rvPerformance).setAdapter(languageAdapter23);
        // Notices are AnchorNoticeBean items drawn by a MultiTypeItemAdapter and listed one per
        // row in a vertical list.
        LanguageAdapter2 languageAdapter25 = new LanguageAdapter2();
        languageAdapter25.register(AnchorNoticeBean.class, new MultiTypeItemAdapter(1));
        this.noticeAdapter = languageAdapter25;

        FragmentAnchorBinding fragmentAnchorBinding24 = binding;
        if (fragmentAnchorBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentAnchorBinding24.rvNotice.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentAnchorBinding fragmentAnchorBinding25 = binding;
        if (fragmentAnchorBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This reads the field, so the assignment above has to come first; otherwise the notice
        // list would get a null adapter.
        fragmentAnchorBinding25.rvNotice.setAdapter(this.noticeAdapter);


        FragmentAnchorBinding fragmentAnchorBinding26 = binding;
        if (fragmentAnchorBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Taps on the notices' "more" icon go to a FragmentClickListener that holds this fragment.
        fragmentAnchorBinding26.ivNoticeMore.setOnClickListener(

                new FragmentClickListener(this, 0)
        );

        // Every observer below is tied to getViewLifecycleOwner and wraps its own
        // AnchorFragmentCallback or EventHandler in a ChangeObserver. A LiveData that already
        // holds a value delivers it as soon as the view becomes active, so data fetched before the
        // view was recreated is shown again.
        getMineViewModel().getRoomInfoLiveData().observe(getViewLifecycleOwner(), new ChangeObserver(
              new AnchorFragmentCallback(this, 0),
                13
        ));

        getMineViewModel().getAnchorWeeklyLevelLiveData().observe(
               getViewLifecycleOwner(),
               new ChangeObserver(new AnchorFragmentCallback(this, 6), 13)
        );

        getMineViewModel().getApiAnchorBannerLiveData().observe(
               getViewLifecycleOwner(),
               new ChangeObserver(new AnchorFragmentCallback(this, 7), 13)
        );
        getMineViewModel().getAnchorPerformanceCalenderLiveData().observe(
               getViewLifecycleOwner(),
               new ChangeObserver(new AnchorFragmentCallback(this, 8), 13)
        );

        getMineViewModel().getGetAnchorTodayPerformanceLiveData().observe(
               getViewLifecycleOwner(),
               new ChangeObserver(new AnchorFragmentCallback(this, 9), 13)
        );

        // The task request is sent before its observer is attached. Because LiveData hands its
        // latest value to a newly active observer, a reply stored before this point is still
        // delivered.
        getMineViewModel().getTaskInfo();
        // This observer is owned by the view, so it is removed when the view is destroyed.
        getMineViewModel().getGetTaskInfoLiveData().observe(
               getViewLifecycleOwner(),
                new ChangeObserver(new AnchorFragmentCallback(this, 10), 13)
        );
        getMineViewModel().getAnchorChargingStatLiveData().observe(getViewLifecycleOwner(),
                new ChangeObserver(new AnchorFragmentCallback(this, 11), 13));
        // The idle-state result goes to an EventHandler that is given no reference to this
        // fragment.
        getMineViewModel().getApiAnchorUpdateIdleLiveData().observe(getViewLifecycleOwner(),
                new ChangeObserver(
                        new EventHandler(13)
                        , 13));
        // StatusHolder.status, GlobalListeners.liveStatus and BeesIMManager.chatStore are static
        // LiveData. Values posted to them from elsewhere in the app reach this screen while its
        // view is active.
        StatusHolder.status.observe(getViewLifecycleOwner(),
                new ChangeObserver(new AnchorFragmentCallback(this, 12), 13));
        getEditViewModel().getOnCallStatusLiveData().observe(getViewLifecycleOwner(),
                new ChangeObserver(new AnchorFragmentCallback(this, 13), 13));
        getEditViewModel().getInfoLiveData().observe(getViewLifecycleOwner(),
                new ChangeObserver(new AnchorFragmentCallback(this, 1), 13));
        getMineViewModel().getUpdateAnchorOnLineLiveData().observe(getViewLifecycleOwner(),
                new ChangeObserver(
                        new EventHandler(4)
                        , 13));
        GlobalListeners.liveStatus.observe(getViewLifecycleOwner(),
                new ChangeObserver(new AnchorFragmentCallback(this, 2), 13));
        BeesIMManager.chatStore.observe(getViewLifecycleOwner(),
                new ChangeObserver(new AnchorFragmentCallback(this, 3), 13));
        getMineViewModel().getAnchorToolsLiveData().observe(getViewLifecycleOwner(),
                new ChangeObserver(new AnchorFragmentCallback(this, 4), 13));
        // The last observer is for the notice list, which onResume requests through
        // getAnchorNotice.
        getMineViewModel().getAnchorNoticeLiveData().observe(
               getViewLifecycleOwner(),
               new ChangeObserver(new AnchorFragmentCallback(this, 5), 13)
        );
    }


    /**
     * b decides whether a reminder alarm is set and roomInfo decides the tip's visibility. The
     * open-room click is hooked on every call, whatever the arguments.
     */
    public final void updateRoomState(final boolean b, RoomInfoBean roomInfo) {
        // getActivity is checked first because requireActivity below throws when the fragment is
        // not attached.
        if (b && this.getActivity() != null) {
            final Intent intent = new Intent(this.requireActivity(), OpenRoomTipsReceiver.class);
            intent.setAction("OpenRoomTips");
            // Request code 0 and an equal intent give back the same PendingIntent each time.
            // Setting an alarm with it again replaces the earlier one instead of adding a second.
            final PendingIntent broadcast = PendingIntent.getBroadcast(this.requireActivity(), 0, intent, 167772160);
            final Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            // Field 12 is Calendar.MINUTE, so the alarm time is now plus one minute; for example,
            // 10:00:30 becomes 10:01:30.
            instance.add(12, 1);
            // The "alarm" system service is AlarmManager. Type 0 is RTC_WAKEUP, a wall-clock time
            // that can wake the device, and set() fires once, at a time the system may defer.
            final Object systemService = this.requireActivity().getSystemService("alarm");
            ((AlarmManager)systemService).set(0, instance.getTimeInMillis(), broadcast);
        }
        // An OPEN status shows tvRoomTips (0 is VISIBLE) and a CLOSE status hides it (8 is GONE).
        // A null roomInfo or any other status leaves its visibility unchanged.
        if (Intrinsics.areEqual(roomInfo != null ? roomInfo.getRoomStatus() : null, RoomStatus.OPEN.getValue())) {
            final FragmentAnchorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvRoomTips.setVisibility(0);
        }
        else if (Intrinsics.areEqual(roomInfo != null ? roomInfo.getRoomStatus() : null, RoomStatus.CLOSE.getValue())) {
            final FragmentAnchorBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.tvRoomTips.setVisibility(8);
        }
        final FragmentAnchorBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks throttled to one per second, delivered on the main thread.
        final ImageView openRoomView = (ImageView) binding3.layoutOpenRoom;
        // Same one-second throttle as the special-task tile. observeOn moves delivery to the main
        // thread, so the callback can touch views.
        final Observable openRoomClicks = RxView.clicks(openRoomView).map(unit -> UnitValue.UNIT).throttleFirst(1000L, TimeUnit.MILLISECONDS);
        final Scheduler mainScheduler = AndroidSchedulers.mainThread();
        final Observable openRoomSource = openRoomClicks.observeOn(mainScheduler);
        // Each click that gets through calls invoke on an AnchorFragmentCallback that holds this
        // fragment.
        final AnchorFragmentCallback openRoomCallback = new AnchorFragmentCallback(this, 14);
        final Consumer openRoomConsumer = openRoomCallback::invoke;
        openRoomSource.subscribe(openRoomConsumer);
    }

    /**
     * A null response changes nothing. Otherwise the top image, rule text and end tip are shown,
     * today's entry is marked, and the calendar list replaces the adapter's items.
     */
    public final void showPerformanceCalendar(final AnchorPerformanceCalenderVo anchorPerformanceCalenderVo) {
        if (anchorPerformanceCalenderVo != null) {
            // The default calendar drawable is shown while the top tip image loads.
            final RequestBuilder topTipRequest = (RequestBuilder) Glide.with(this).load(anchorPerformanceCalenderVo.getTopTipImage()).placeholder(R.drawable.icon_performance_calender_default);
            final FragmentAnchorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            topTipRequest.into(binding.ivPerformance);
            final FragmentAnchorBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.tvPerformanceRule.setText(anchorPerformanceCalenderVo.getTopTipRemark());
            final FragmentAnchorBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.tvPerformanceEndTips.setText(anchorPerformanceCalenderVo.getEndTipRemark());
            // A null calendar list leaves the grid as it was, even though the image and texts
            // above have already been updated.
            final ArrayList<AnchorPerformanceCalenderVo.Calender> list = anchorPerformanceCalenderVo.getCalenders();
            if (list != null) {
                final Iterator<AnchorPerformanceCalenderVo.Calender> iterator = list.iterator();
                // Days up to today get the default colour; today is highlighted and ends the pass.
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    final AnchorPerformanceCalenderVo.Calender calender = (AnchorPerformanceCalenderVo.Calender)next;
                    // The colour is reset on each entry visited, so a highlight left by an earlier
                    // response is cleared for entries before today. For names A, B, C with today
                    // B: A gets the default, B gets the highlight and its today flag, and C keeps
                    // its old colour and flag. With no match, every entry gets the default and
                    // none is flagged.
                    calender.setNameColor("#333333");
                    if (Intrinsics.areEqual(calender.getName(), anchorPerformanceCalenderVo.getToday())) {
                        calender.setNameColor("#FEB320");
                        calender.setToday(true);
                        break;
                    }
                }
                // calenderAdapter is null until onViewCreated has run; in that case the marked
                // list is not shown.
                final LanguageAdapter2 calenderAdapter = this.calenderAdapter;
                if (calenderAdapter != null) {
                    // The adapter takes the response's own list rather than a copy, so later
                    // changes to that list show on the next redraw.
                    calenderAdapter.items = list;
                }
                if (calenderAdapter != null) {
                    // notifyDataSetChanged redraws every cell, since the whole list may have been
                    // replaced.
                    calenderAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}

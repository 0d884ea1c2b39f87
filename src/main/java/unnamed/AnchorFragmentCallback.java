/*
 * Turns values delivered to an AnchorFragment into updates of that fragment, as a Function1 whose
 * fixed type code, chosen at construction, picks one branch of invoke. Most branches take a Result
 * and act only when it reports success with non-null data, writing into the fragment's binding
 * views, adapters or fields such as roomInfo, pendingItems and task. Branches 6, 8, 9, 10 and 13
 * call dismissLoading whatever the outcome. Branch 10 stores a task that the default branch later
 * reads to build a RewardDialog, and branch 14 checks a cached device score before opening a room.
 * Every branch returns UnitValue.UNIT.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.bw.anchor.floatmenu.tools.FakeService;
import com.bw.anchor.floatmenu.tools.QuickNotificationService;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bw.anchor.mine.AnchorFragment;
import com.bw.anchor.mine.dialog.RewardDialog;
import com.bw.anchor.mine.pojo.NotificationToolsRsp;
import com.bw.anchor.mine.widget.AnchorWeeklyLevelView;
import com.bw.anchor.pojo.AnchorChargingStatBean;
import com.bw.anchor.pojo.AnchorPerformanceCalenderVo;
import com.bw.anchor.pojo.AnchorTaskBean;
import com.bw.anchor.pojo.AnchorTodayPerformanceVo;
import com.bw.anchor.pojo.AnchorWeeklyLevelVo;
import com.bw.anchor.receiver.OpenOnlineTipsReceiver;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.bw.widget.banner.Banner;
import com.cLive.video.R;

import io.agora.rtc2.RtcEngine;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorFragmentCallback implements Function1 {
    /**
     * Branch selector for invoke: codes 0 to 14 have their own branch, and any other value falls
     * to the default branch.
     */
    public final int type;
    /**
     * The fragment every branch reads from and writes to.
     */
    public final AnchorFragment fragment;

    public AnchorFragmentCallback(AnchorFragment anchorFragment, int i) {
        this.type = i;
        this.fragment = anchorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AnchorFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                Result roomInfoRsp = (Result) obj;
                // A failed result or null data leaves roomInfo, AppConfig.roomStatus and the room
                // state as they were.
                if (roomInfoRsp.isSuccess()) {
                    Object data = roomInfoRsp.data;
                    if (data != null) {
                        // The room info is stored on the fragment first, so the later reads of
                        // fragment.roomInfo see the new value.
                        RoomInfoBean roomInfo = fragment.roomInfo = (RoomInfoBean) data;
                        String roomStatus = roomInfo.getRoomStatus();
                        // A missing status falls back to CLOSE's value, so this branch never sets
                        // AppConfig.roomStatus to null.
                        if (roomStatus == null) {
                            roomStatus = RoomStatus.CLOSE.getValue();
                        }
                        AppConfig.roomStatus = roomStatus;
                        RoomInfoBean roomInfoBean = fragment.roomInfo;
                        // updateRoomState is called only when the room can go live. Otherwise the
                        // current room state is left untouched rather than switched off.
                        if (roomInfoBean.getCanRoomLive()) {
                            fragment.updateRoomState(true, fragment.roomInfo);
                        }
                    }
                }
                return UnitValue.UNIT;
            }
            case 1: {
                User user = (User) obj;
                // When binding is not yet set, throwUninitializedPropertyAccessException throws,
                // so the throw null after it is never reached. The same pattern recurs before
                // every binding access below.
                AnchorFragmentBinding anchorFragmentBinding = fragment.binding;
                if (anchorFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView nickname = anchorFragmentBinding.nickname;
                // The User passed in is not read. Nickname, anchor type and avatar all come from a
                // fresh SessionIdProvider.getCurrentUser() call, and a null user gives a null
                // nickname.
                User currentUser = SessionIdProvider.getCurrentUser();
                nickname.setText(currentUser != null ? currentUser.getNickname() : null);
                User currentUser2 = SessionIdProvider.getCurrentUser();
                // Only the LIVE anchor type turns the room state on. A null user or any other type
                // passes false, with no room info in either case.
                if (currentUser2 != null && currentUser2.getAnchorType() == AnchorType.LIVE.getValue()) {
                    fragment.updateRoomState(true, null);
                } else {
                    fragment.updateRoomState(false, null);
                }
                // The avatar loads only while the fragment is attached to an activity. Glide shows
                // the default head drawable until the profile image arrives, or keeps showing it
                // if the URL is null.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    RequestManager requestManager = Glide.with(activity);
                    User currentUser3 = SessionIdProvider.getCurrentUser();
                    RequestBuilder load = CommonUtils.applyDefaultOptions((RequestBuilder) requestManager
                            .load(currentUser3 != null ? currentUser3.getProfileImg() : null)
                            .placeholder(R.drawable.icon_default_img_head));
                    AnchorFragmentBinding anchorFragmentBinding2 = fragment.binding;
                    if (anchorFragmentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load.into(anchorFragmentBinding2.avatar);
                }
                return UnitValue.UNIT;
            }
            case 2: {
                Message it = (Message) obj;
                // The Message itself is ignored. Any delivery just asks the view model to fetch
                // the anchor notice again.
                fragment.getMineViewModel().getAnchorNotice();
                return UnitValue.UNIT;
            }
            case 3: {
                Object it2 = obj;
                // Same refresh as branch 2, for a value of any type.
                fragment.getMineViewModel().getAnchorNotice();
                return UnitValue.UNIT;
            }
            case 4: {
                NotificationToolsRsp openStatusRsp = (NotificationToolsRsp) obj;
                // Only an explicit TRUE flag goes on. A null response, a null flag or false does
                // nothing.
                if (openStatusRsp != null ? Intrinsics.areEqual(openStatusRsp.getOpenFlag(), Boolean.TRUE) : false) {
                    Context requireContext = fragment.requireContext();
                    // The enabled flag is saved in the private "notification_toolbar" preferences
                    // before either service is started.
                    SharedPreferences sharedPreferences = requireContext.getSharedPreferences("notification_toolbar", 0);
                    sharedPreferences.edit().putBoolean("enabled", true).apply();
                    int i = QuickNotificationService.NONE;
                    Context requireContext2 = fragment.requireContext();
                    Intent intent = new Intent(requireContext2, QuickNotificationService.class)
                            .setAction("com.bw.anchor.action.ENABLE");
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 26 on, starts go through ForegroundServiceStarter. Older versions
                    // call startService directly. The same choice is repeated for FakeService
                    // below.
                    if (sdkInt >= 26) {
                        ForegroundServiceStarter.start(requireContext2, intent);
                    } else {
                        requireContext2.startService(intent);
                    }
                    int i2 = FakeService.INITIAL_VALUE;
                    Context context = fragment.requireContext();
                    // FakeService is started with a plain intent without an action, after the
                    // notification service.
                    Intent intent2 = new Intent(context, FakeService.class);
                    if (sdkInt >= 26) {
                        ForegroundServiceStarter.start(context, intent2);
                    } else {
                        context.startService(intent2);
                    }
                }
                return UnitValue.UNIT;
            }
            case 5: {
                Result result = (Result) obj;
                // The notice container is shown only for a successful, non-empty list. Every other
                // case falls through to the hiding code after this block.
                if (result.isSuccess()) {
                    Collection data = (ArrayList) result.data;
                    if (data != null && !data.isEmpty()) {
                        AnchorFragmentBinding anchorFragmentBinding5 = fragment.binding;
                        if (anchorFragmentBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) anchorFragmentBinding5.noticeContainer).setVisibility(0);
                        ArrayList items = (ArrayList) result.data;
                        if (items == null) {
                            items = new ArrayList<>();
                        }
                        // pendingItems keeps the full list even when the adapter is given only
                        // part of it.
                        fragment.pendingItems = items;
                        int size = items.size();
                        AnchorFragmentBinding anchorFragmentBinding6 = fragment.binding;
                        // With exactly one notice the more view is INVISIBLE, which keeps its
                        // layout space. With two or more it is VISIBLE.
                        if (size == 1) {
                            if (anchorFragmentBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            anchorFragmentBinding6.moreView.setVisibility(4);
                        } else {
                            if (anchorFragmentBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            anchorFragmentBinding6.moreView.setVisibility(0);
                        }
                        boolean isLoaded = fragment.isLoaded;
                        LanguageAdapter2 noticeAdapter = fragment.noticeAdapter;
                        // Example: with three notices and isLoaded false the adapter gets only the
                        // first one; once isLoaded is true it gets all three.
                        if (isLoaded) {
                            if (noticeAdapter != null) {
                                noticeAdapter.setItems(fragment.pendingItems);
                            }
                        } else if (noticeAdapter != null) {
                            // Only the first notice is shown until the list has been loaded
                            noticeAdapter.setItems(CollectionsKt.take(fragment.pendingItems, 1));
                        }
                        // notifyDataSetChanged runs after setItems on either path, so the list
                        // redraws with whatever was set.
                        RecyclerView.Adapter noticeAdapter2 = fragment.noticeAdapter;
                        if (noticeAdapter2 != null) {
                            noticeAdapter2.notifyDataSetChanged();
                        }
                        return UnitValue.UNIT;
                    }
                }
                // Reached on failure, null data or an empty list. GONE removes the notice
                // container from the layout entirely.
                AnchorFragmentBinding anchorFragmentBinding4 = fragment.binding;
                if (anchorFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) anchorFragmentBinding4.noticeContainer).setVisibility(8);
                return UnitValue.UNIT;
            }
            case 6: {
                Result result2 = (Result) obj;
                // The loading indicator is dismissed before success is checked, so a failed
                // request also closes it.
                fragment.dismissLoading();
                if (result2.isSuccess()) {
                    Object data = result2.data;
                    if (data != null) {
                        // The weekly level view is updated only when data is present. Otherwise it
                        // keeps its previous level.
                        AnchorFragmentBinding anchorFragmentBinding8 = fragment.binding;
                        if (anchorFragmentBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AnchorWeeklyLevelView) anchorFragmentBinding8.weeklyLevelView).setWeeklyLevel((AnchorWeeklyLevelVo) data);
                    }
                }
                return UnitValue.UNIT;
            }
            case 7: {
                Result result3 = (Result) obj;
                if (result3.isSuccess()) {
                    Object data = result3.data;
                    if (data != null) {
                        AnchorFragmentBinding anchorFragmentBinding9 = fragment.binding;
                        if (anchorFragmentBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Banner bannerView = (Banner) anchorFragmentBinding9.bannerView;
                        ArrayList arrayList = (ArrayList) data;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        // The banner is bound to the returned list with a FragmentActionListener
                        // of type 2 as its listener. Failure or null data leaves the banner as it
                        // was.
                        BannerHelper.bind(bannerView, arrayList, requireActivity, new FragmentActionListener(fragment, 2));
                    }
                }
                return UnitValue.UNIT;
            }
            case 8: {
                Result result4 = (Result) obj;
                fragment.dismissLoading();
                if (result4.isSuccess()) {
                    Object data = result4.data;
                    if (data != null) {
                        // The calendar is redrawn only on success with data. Loading is dismissed
                        // either way.
                        fragment.showPerformanceCalendar((AnchorPerformanceCalenderVo) data);
                    }
                }
                return UnitValue.UNIT;
            }
            case 9: {
                Result result5 = (Result) obj;
                fragment.dismissLoading();
                if (result5.isSuccess()) {
                    AnchorTodayPerformanceVo performanceVo = (AnchorTodayPerformanceVo) result5.data;
                    if (performanceVo != null) {
                        // A missing performance object or a null callTimes list leaves the
                        // adapter's items unchanged.
                        ArrayList<AnchorTodayPerformanceVo.CallTimes> callTimes = performanceVo.getCallTimes();
                        if (callTimes != null) {
                            LanguageAdapter2 todayPerformanceAdapter = fragment.todayAdapter;
                            if (todayPerformanceAdapter != null) {
                                // The list is assigned straight to the adapter field, so
                                // notifyDataSetChanged is what makes the change visible.
                                todayPerformanceAdapter.items = callTimes;
                            }
                            if (todayPerformanceAdapter != null) {
                                todayPerformanceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                return UnitValue.UNIT;
            }
            case 10: {
                Result result6 = (Result) obj;
                fragment.dismissLoading();
                if (result6.isSuccess()) {
                    Collection data = (ArrayList) result6.data;
                    if (data != null && !data.isEmpty()) {
                        AnchorTaskBean task = null;
                        ArrayList tasks = (ArrayList) result6.data;
                        if (tasks != null) {
                            // Only the first task is kept and the others are dropped. Failure or
                            // an empty list keeps whatever task was stored before, which the
                            // default branch then uses.
                            task = (AnchorTaskBean) tasks.get(0);
                        }
                        fragment.task = task;
                    }
                }
                return UnitValue.UNIT;
            }
            case 11: {
                Result result7 = (Result) obj;
                if (result7.isSuccess()) {
                    Object data = result7.data;
                    if (data != null) {
                        AnchorFragmentBinding anchorFragmentBinding10 = fragment.binding;
                        if (anchorFragmentBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Today's count is turned into a string and then passed through
                        // NumberFormatter before display.
                        anchorFragmentBinding10.todayCountView.setText(NumberFormatter.format(String.valueOf(((AnchorChargingStatBean) data).getTodayBeanN())));
                        AnchorFragmentBinding anchorFragmentBinding11 = fragment.binding;
                        if (anchorFragmentBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView weeklyTotalView = (AppCompatTextView) anchorFragmentBinding11.weeklyTotalView;
                        String weeklyTotal = ResourceHelper.getString(R.string.weekly_total);
                        AnchorChargingStatBean statBean = (AnchorChargingStatBean) result7.data;
                        // The weekly label is the localized weekly_total prefix followed by the
                        // formatted week count, joined with no separator.
                        weeklyTotalView.setText(weeklyTotal + NumberFormatter.format(String.valueOf(statBean != null ? Integer.valueOf(statBean.getWeekBeanN()) : null)));
                        AnchorChargingStatBean statBean2 = (AnchorChargingStatBean) result7.data;
                        // A single stats response feeds the calendar, the today list and the
                        // weekly level, the same updates branches 8, 9 and 6 make one at a time,
                        // but this branch does not dismiss loading.
                        fragment.showPerformanceCalendar(statBean2 != null ? statBean2.getAnchorPerformanceCalenderVo() : null);
                        AnchorChargingStatBean statBean3 = (AnchorChargingStatBean) result7.data;
                        if (statBean3 != null) {
                            AnchorTodayPerformanceVo anchorTodayPerformanceVo2 = statBean3.getAnchorTodayPerformanceVo();
                            if (anchorTodayPerformanceVo2 != null) {
                                ArrayList<AnchorTodayPerformanceVo.CallTimes> callTimes2 = anchorTodayPerformanceVo2.getCallTimes();
                                if (callTimes2 != null) {
                                    // As in branch 9, a missing today object or callTimes list
                                    // leaves the adapter's items as they were.
                                    LanguageAdapter2 todayPerformanceAdapter3 = fragment.todayAdapter;
                                    if (todayPerformanceAdapter3 != null) {
                                        todayPerformanceAdapter3.items = callTimes2;
                                    }
                                    if (todayPerformanceAdapter3 != null) {
                                        todayPerformanceAdapter3.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                        AnchorFragmentBinding anchorFragmentBinding12 = fragment.binding;
                        if (anchorFragmentBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AnchorWeeklyLevelView weeklyLevelView = (AnchorWeeklyLevelView) anchorFragmentBinding12.weeklyLevelView;
                        AnchorChargingStatBean statBean4 = (AnchorChargingStatBean) result7.data;
                        AnchorWeeklyLevelVo weeklyLevel = null;
                        if (statBean4 != null) {
                            weeklyLevel = statBean4.getAnchorWeeklyLevelVo();
                        }
                        // weeklyLevel is null when the stats object has none, and that null is
                        // passed to setWeeklyLevel as is.
                        weeklyLevelView.setWeeklyLevel(weeklyLevel);
                    }
                }
                return UnitValue.UNIT;
            }
            case 12: {
                Boolean it3 = (Boolean) obj;
                boolean booleanValue = it3;
                // The toggle is posted to UiHandler.handler, so it runs later on that handler's
                // thread instead of inside this call.
                UiHandler.handler.post(new OnlineToggleTask(booleanValue, fragment));
                return UnitValue.UNIT;
            }
            case 13: {
                Boolean it4 = (Boolean) obj;
                MutableLiveData onlineStatus = StatusHolder.status;
                User currentUser2 = SessionIdProvider.getCurrentUser();
                // The shared status becomes true only when the current user's oncall status equals
                // "1". A null user or any other value gives false.
                onlineStatus.setValue(Intrinsics.areEqual(currentUser2 != null ? currentUser2.getOncallStatus() : null, "1"));
                // The reminder is scheduled only when the value is false and the fragment still
                // has an activity, since requireActivity would throw otherwise.
                if (!it4 && fragment.getActivity() != null) {
                    // Remind the anchor to go online again in 10 minutes
                    Intent intent3 = new Intent(fragment.requireActivity(), OpenOnlineTipsReceiver.class);
                    intent3.setAction("OpenOnlineTips");
                    PendingIntent broadcast = PendingIntent.getBroadcast(fragment.requireActivity(), 0, intent3, 167772160);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    // Field 12 is Calendar.MINUTE. For example, a call at 14:55 sets the alarm
                    // time to 15:05.
                    calendar.add(12, 10);
                    // The alarm uses type 0, RTC_WAKEUP, so the time is wall-clock milliseconds,
                    // and the alarm fires the broadcast built above.
                    Object systemService = fragment.requireActivity().getSystemService("alarm");
                    ((AlarmManager) systemService).set(0, calendar.getTimeInMillis(), broadcast);
                }
                // Loading is dismissed whether or not the reminder was scheduled.
                fragment.dismissLoading();
                return UnitValue.UNIT;
            }
            case 14: {
                UnitValue unit = (UnitValue) obj;
                // The app id is read through SharedPrefsHelper.decrypt, using a string resource as
                // the key.
                String appIdKey = ActivityTracker.getApp().getString(R.string.db_key_agora_app_id);
                String appId = SharedPrefsHelper.decrypt(appIdKey);
                try {
                    // The device score is queried once and cached
                    if (!DeviceScoreCache.cached) {
                        // The engine exists only for the score query. The finally block destroys
                        // it even if queryDeviceScore throws.
                        RtcEngine rtcEngine = RtcEngine.create(fragment.requireContext().getApplicationContext(), appId,
                                new RtcEventHandler());
                        int queryDeviceScore;
                        try {
                            queryDeviceScore = rtcEngine.queryDeviceScore();
                        } finally {
                            RtcEngine.destroy();
                        }
                        // The flag is checked again before writing, so a score that is already
                        // cached is never overwritten.
                        if (!DeviceScoreCache.cached) {
                            DeviceScoreCache.score = queryDeviceScore;
                            DeviceScoreCache.cached = true;
                        }
                    }
                    // Scores below 65 show a toast and do not open the room. A score of 65 or more
                    // calls openRoom2.
                    if (DeviceScoreCache.score < 65) {
                        ToastUtil.show(0, "Your device doesn't meet the requirements for live streaming.");
                    } else {
                        fragment.openRoom2();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    // Any exception from creating the engine or querying it still opens the room.
                    // No score is cached then, so the next attempt queries again.
                    fragment.openRoom2();
                }
                return UnitValue.UNIT;
            }
            default: {
                // Runs for any type code outside 0 to 14.
                UnitValue it5 = (UnitValue) obj;
                AnchorTaskBean anchorTaskBean = fragment.task;
                // The dialog is shown only when a task is stored and both its title and content
                // are non-empty. TextUtils.isEmpty treats null as empty, so a null task is
                // skipped.
                if (!TextUtils.isEmpty(anchorTaskBean == null ? null : anchorTaskBean.getTaskTitle())) {
                    AnchorTaskBean anchorTaskBean2 = fragment.task;
                    if (!TextUtils.isEmpty(anchorTaskBean2 == null ? null : anchorTaskBean2.getTaskContent())) {
                        AnchorTaskBean anchorTaskBean3 = fragment.task;
                        String taskTitle = anchorTaskBean3 == null ? null : anchorTaskBean3.getTaskTitle();
                        AnchorTaskBean anchorTaskBean4 = fragment.task;
                        String taskContent = anchorTaskBean4 != null ? anchorTaskBean4.getTaskContent() : null;
                        // Title and content reach the dialog through its arguments bundle, under
                        // the keys "title" and "content".
                        Bundle bundle = new Bundle();
                        RewardDialog rewardDialog = new RewardDialog();
                        bundle.putString("title", taskTitle);
                        bundle.putString("content", taskContent);
                        rewardDialog.setArguments(bundle);
                        DialogShower.show(rewardDialog, null, null, 6);
                    }
                }
                return UnitValue.UNIT;
            }
        }
    }
}

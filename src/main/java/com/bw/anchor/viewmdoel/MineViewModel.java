/*
 * Fetches the data behind one screen for an anchor account (online and idle status, today's
 * performance, tasks, config, charging stats, weekly level, performance calendar, banners,
 * withdraw info, room info, notices, notification tools and interview state) and exposes each
 * answer as observable state. A request method asks the shared AnchorApi for a LiveData of Result
 * and attaches it to that request's own mediator through replaceSource, paired with an observer
 * built on this view model. Each private result body then writes into the same mediator, so
 * callers observe the getter's LiveData and then call the request method. Two methods hand
 * Retrofit calls straight to a caller's Callback, and two launch coroutine jobs in the view
 * model's scope.
 */
package com.bw.anchor.viewmdoel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bw.anchor.income.withdraw.WithdrawInfoBean;
import com.bw.anchor.mine.pojo.BannerConfigBean;
import com.bw.anchor.mine.pojo.InterviewStatusRsp;
import com.bw.anchor.mine.pojo.NotificationToolsRsp;
import com.bw.anchor.pojo.AnchorChargingStatBean;
import com.bw.anchor.pojo.AnchorConfigBean;
import com.bw.anchor.pojo.AnchorNoticeBean;
import com.bw.anchor.pojo.AnchorPerformanceCalenderVo;
import com.bw.anchor.pojo.AnchorTaskBean;
import com.bw.anchor.pojo.AnchorTodayPerformanceVo;
import com.bw.anchor.pojo.AnchorWeeklyLevelVo;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.framework.net.model.Result;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Callback;

import unnamed.AnchorApi;
import unnamed.BaseWrapper;
import unnamed.LoadMineInfoJobKt;
import unnamed.LoggerHolder;
import unnamed.MineResultHandler;
import unnamed.MyPageBannerConfigJob;
import unnamed.ObjectWrapper;
import unnamed.ObserverWrapper;
import unnamed.RegisterRequestMapper;
import unnamed.ResultMediatorLiveData;
import unnamed.SessionIdProvider;
import unnamed.UnitValue;

/**
 * Holds one mediator per request kind. The lastSources map ties each mediator to its live network
 * source, so repeated refreshes of one kind never stack up observers.
 */
public final class MineViewModel extends ViewModel {
    /**
     * One API instance per view model, built at construction and shared by every request method;
     * it is public, so other code can issue requests on it directly.
     */
    public final AnchorApi httpService = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
    /**
     * Unlike most mediators here, this one ends up holding the bare response payload (a String)
     * rather than a Result, because its result body unwraps successful results.
     */
    private final ResultMediatorLiveData updateAnchorOnLineLiveData = new ResultMediatorLiveData();
    private final ResultMediatorLiveData getAnchorTodayPerformanceLiveData = new ResultMediatorLiveData();
    private final ResultMediatorLiveData apiAnchorUpdateIdleLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData anchorInterviewStatusLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData getTaskInfoLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData anchorConfigLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData anchorChargingStatLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData anchorWeeklyLevelLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData anchorPerformanceCalenderLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData apiAnchorBannerLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData withdrawInfoLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData roomInfoLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData anchorNoticeLiveData = new ResultMediatorLiveData();

    /**
     * Gets no source through replaceSource; getMyPageBannerConfig passes this view model to a
     * launched job instead of attaching a network LiveData here.
     */
    private final ObjectWrapper myPageBannerConfigLD = new ObjectWrapper();

    /**
     * Like myPageBannerConfigLD, this holder is outside the mediator and replaceSource scheme;
     * getLastVersionInfoNew passes this view model to loadMineInfo.
     */
    private final ObjectWrapper appVersionBeanLD = new ObjectWrapper();

    private final ResultMediatorLiveData anchorToolsLiveData = new ResultMediatorLiveData();

    private final ResultMediatorLiveData startInterviewLiveData = new ResultMediatorLiveData();

    /**
     * Maps each mediator to the source it is currently listening to. It has at most one entry per
     * mediator, since put overwrites, and it lives as long as the view model.
     */
    private final HashMap<ResultMediatorLiveData, LiveData> lastSources = new HashMap<>();

    /**
     * Swaps the mediator's input for a new request. First call: put returns null, nothing is
     * removed, the source is added. Second call on the same mediator: put returns the first
     * source, which is detached before the second is added, so only the newest request can still
     * write a value.
     */
    private void replaceSource(ResultMediatorLiveData mediatorLiveData, LiveData source, ObserverWrapper observer) {
        // Recording the new source before detaching the old one keeps the map and the mediator in
        // step even on the first call, when there is nothing to remove.
        LiveData previous = lastSources.put(mediatorLiveData, source);
        if (previous != null) {
            mediatorLiveData.removeSource(previous);
        }
        // The observer wraps a handler built from this view model, which lets a value from the
        // source reach the matching result body.
        mediatorLiveData.addSource(source, observer);
    }

    public final ResultMediatorLiveData getAnchorChargingStatLiveData() {
        return this.anchorChargingStatLiveData;
    }

    public final ResultMediatorLiveData getAnchorConfigLiveData() {
        return this.anchorConfigLiveData;
    }

    public final ResultMediatorLiveData getAnchorWeeklyLevelLiveData() {
        return this.anchorWeeklyLevelLiveData;
    }

    public final ResultMediatorLiveData getAnchorPerformanceCalenderLiveData() {
        return this.anchorPerformanceCalenderLiveData;
    }

    public final ResultMediatorLiveData getWithdrawInfoLiveData() {
        return this.withdrawInfoLiveData;
    }

    public final ResultMediatorLiveData getRoomInfoLiveData() {
        return this.roomInfoLiveData;
    }

    public final ResultMediatorLiveData getAnchorNoticeLiveData() {
        return this.anchorNoticeLiveData;
    }

    public final ObjectWrapper getMyPageBannerConfigLD() {
        return this.myPageBannerConfigLD;
    }

    public final ObjectWrapper getAppVersionBeanLD() {
        return this.appVersionBeanLD;
    }

    public final ResultMediatorLiveData getAnchorToolsLiveData() {
        return this.anchorToolsLiveData;
    }

    public final ResultMediatorLiveData getStartInterviewLiveData() {
        return this.startInterviewLiveData;
    }

    /**
     * Sends the online-status update tagged with the current session id. Observers of
     * getUpdateAnchorOnLineLiveData receive only the String payload of a success.
     */
    public final void updateAnchorOnLine() {
        ResultMediatorLiveData mediatorLiveData = this.updateAnchorOnLineLiveData;
        MutableLiveData<Result<String>> updateOnlineStatus = this.httpService.updateOnlineStatus(SessionIdProvider.getSessionId());
        MineResultHandler mineResultHandler = new MineResultHandler(this, 4);
        // Each call replaces the source attached by the previous call on the same mediator.
        replaceSource(mediatorLiveData, updateOnlineStatus, new ObserverWrapper(mineResultHandler, 15));

    }

    /**
     * Public entry to the private result body, so code outside the class can deliver a Result
     * without reaching the private method; the same pairing repeats for every request kind below.
     */
    public static UnitValue onUpdateAnchorOnLineResult(MineViewModel viewModel, Result it) {
        return MineViewModel.updateAnchorOnLine$lambda$0(viewModel, it);
    }

    // Only the payload of a successful result is forwarded, not the Result itself.
    private static final UnitValue updateAnchorOnLine$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        // A failed result, or a success with null data, posts nothing, so observers keep the
        // previous value and get no signal that this request failed.
        if (result.isSuccess()) {
            Object dataOrNull = result.data;
            if (dataOrNull != null) {
                MutableLiveData baseWrapper = mineViewModel.updateAnchorOnLineLiveData;
                // postValue can be called from any thread; the value reaches observers later on
                // the main thread, and if several posts land before that dispatch only the last is
                // delivered.
                baseWrapper.postValue(dataOrNull);
            }
        }
        return UnitValue.INSTANCE;
    }

    public final ResultMediatorLiveData getUpdateAnchorOnLineLiveData() {
        return this.updateAnchorOnLineLiveData;
    }

    /**
     * Unlike updateAnchorOnLine, the whole Result, failures included, is forwarded, so observers
     * must check success themselves.
     */
    public final void getAnchorTodayPerformance() {
        ResultMediatorLiveData mediatorLiveData = this.getAnchorTodayPerformanceLiveData;
        MutableLiveData<Result<AnchorTodayPerformanceVo>> todayPerformance = this.httpService.getTodayPerformance();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 14);
        replaceSource(mediatorLiveData, todayPerformance, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onAnchorTodayPerformanceResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getAnchorTodayPerformance$lambda$0(viewModel, it);
    }

    private static final UnitValue getAnchorTodayPerformance$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        // Posted rather than set, so this mediator follows postValue's rule that rapid results may
        // collapse into the last one.
        mineViewModel.getAnchorTodayPerformanceLiveData.postValue(result);
        return UnitValue.INSTANCE;
    }

    public final ResultMediatorLiveData getGetAnchorTodayPerformanceLiveData() {
        return this.getAnchorTodayPerformanceLiveData;
    }

    /**
     * The request body comes from RegisterRequestMapper applied to an empty map, so no
     * caller-supplied fields are sent with the idle update.
     */
    public final void apiAnchorUpdateIdle() {
        ResultMediatorLiveData mediatorLiveData = this.apiAnchorUpdateIdleLiveData;
        AnchorApi anchorApi = this.httpService;
        MutableLiveData<Result<String>> updateIdleStatus = anchorApi.updateIdleStatus(RegisterRequestMapper.map(new HashMap<>()));
        MineResultHandler mineResultHandler = new MineResultHandler(this, 11);
        replaceSource(mediatorLiveData, updateIdleStatus, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onApiAnchorUpdateIdleResult(MineViewModel viewModel, Result it) {
        return MineViewModel.apiAnchorUpdateIdle$lambda$0(viewModel, it);
    }

    private static final UnitValue apiAnchorUpdateIdle$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        // setValue delivers at once but must run on the main thread, so this body relies on being
        // invoked there; the posted mediators elsewhere in the file carry no such rule.
        mineViewModel.apiAnchorUpdateIdleLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    public final ResultMediatorLiveData getApiAnchorUpdateIdleLiveData() {
        return this.apiAnchorUpdateIdleLiveData;
    }

    public final ResultMediatorLiveData getAnchorInterviewStatusLiveData() {
        return this.anchorInterviewStatusLiveData;
    }

    /**
     * The interview-status answer, success or failure, lands whole in
     * anchorInterviewStatusLiveData, which is also read by getAnchorInterviewStatusLiveData.
     */
    public final void getInterviewStatus() {
        ResultMediatorLiveData mediatorLiveData = this.anchorInterviewStatusLiveData;
        MutableLiveData<Result<InterviewStatusRsp>> interviewStatus = this.httpService.getInterviewStatus();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 7);
        replaceSource(mediatorLiveData, interviewStatus, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onInterviewStatusResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getInterviewStatus$lambda$0(viewModel, it);
    }

    private static final UnitValue getInterviewStatus$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        mineViewModel.anchorInterviewStatusLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    public final ResultMediatorLiveData getGetTaskInfoLiveData() {
        return this.getTaskInfoLiveData;
    }

    public final void getTaskInfo() {
        ResultMediatorLiveData mediatorLiveData = this.getTaskInfoLiveData;
        // Like updateAnchorOnLine, this request carries the session id; the other request methods
        // send no session argument.
        MutableLiveData<Result<ArrayList<AnchorTaskBean>>> anchorTasks = this.httpService.getTaskInfo(SessionIdProvider.getSessionId());
        MineResultHandler mineResultHandler = new MineResultHandler(this, 10);
        replaceSource(mediatorLiveData, anchorTasks, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onTaskInfoResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getTaskInfo$lambda$0(viewModel, it);
    }

    private static final UnitValue getTaskInfo$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        mineViewModel.getTaskInfoLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    /**
     * Same pattern as the other request methods: fresh source, old source detached, whole Result
     * stored with setValue.
     */
    public final void getAnchorConfig() {
        ResultMediatorLiveData mediatorLiveData = this.anchorConfigLiveData;
        MutableLiveData<Result<AnchorConfigBean>> anchorConfig = this.httpService.getAnchorConfig();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 13);
        replaceSource(mediatorLiveData, anchorConfig, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onAnchorConfigResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getAnchorConfig$lambda$0(viewModel, it);
    }

    private static final UnitValue getAnchorConfig$lambda$0(MineViewModel mineViewModel,
            Result result) {
        mineViewModel.anchorConfigLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    /**
     * The charging stats arrive as a Result of AnchorChargingStatBean and are stored unchanged.
     */
    public final void getAnchorChargingStat() {
        ResultMediatorLiveData mediatorLiveData = this.anchorChargingStatLiveData;
        MutableLiveData<Result<AnchorChargingStatBean>> chargingStat = this.httpService.getChargingStat();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 1);
        replaceSource(mediatorLiveData, chargingStat, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onAnchorChargingStatResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getAnchorChargingStat$lambda$0(viewModel, it);
    }

    private static final UnitValue getAnchorChargingStat$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        mineViewModel.anchorChargingStatLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    /**
     * Only the latest weekly-level request can update the mediator, because replaceSource detaches
     * the earlier source.
     */
    public final void getAnchorWeeklyLevel() {
        ResultMediatorLiveData mediatorLiveData = this.anchorWeeklyLevelLiveData;
        MutableLiveData<Result<AnchorWeeklyLevelVo>> weeklyLevel = this.httpService.getWeeklyLevel();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 8);
        replaceSource(mediatorLiveData, weeklyLevel, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onAnchorWeeklyLevelResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getAnchorWeeklyLevel$lambda$0(viewModel, it);
    }

    private static final UnitValue getAnchorWeeklyLevel$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        mineViewModel.anchorWeeklyLevelLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    /**
     * The calendar response is set whole, so a failed Result replaces any earlier calendar value
     * for observers.
     */
    public final void getAnchorPerformanceCalender() {
        ResultMediatorLiveData mediatorLiveData = this.anchorPerformanceCalenderLiveData;
        MutableLiveData<Result<AnchorPerformanceCalenderVo>> performanceCalendar = this.httpService.getPerformanceCalendar();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 6);
        replaceSource(mediatorLiveData, performanceCalendar, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onAnchorPerformanceCalenderResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getAnchorPerformanceCalender$lambda$0(viewModel, it);
    }

    private static final UnitValue getAnchorPerformanceCalender$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        mineViewModel.anchorPerformanceCalenderLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    public final ResultMediatorLiveData getApiAnchorBannerLiveData() {
        return this.apiAnchorBannerLiveData;
    }

    /**
     * The banner list answer is posted, not set, matching the today-performance and withdraw
     * bodies.
     */
    public final void getAnchorBannerConfig() {
        ResultMediatorLiveData mediatorLiveData = this.apiAnchorBannerLiveData;
        MutableLiveData<Result<ArrayList<BannerConfigBean>>> bannerConfig = this.httpService.getBannerConfig();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 5);
        replaceSource(mediatorLiveData, bannerConfig, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onAnchorBannerConfigResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getAnchorBannerConfig$lambda$0(viewModel, it);
    }

    private static final UnitValue getAnchorBannerConfig$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        mineViewModel.apiAnchorBannerLiveData.postValue(result);
        return UnitValue.INSTANCE;
    }

    public final void getMyPageBannerConfig() {
        // The launched job is tied to viewModelScope, so it is cancelled when the view model is
        // cleared; the call returns at once without waiting for the job.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyPageBannerConfigJob(this, null));
    }

    /**
     * Withdraw info is the third request whose body posts instead of sets; observers see it after
     * the next main-thread dispatch.
     */
    public final void getWithdrawInfo() {
        ResultMediatorLiveData mediatorLiveData = this.withdrawInfoLiveData;
        MutableLiveData<Result<WithdrawInfoBean>> withdrawalInfo = this.httpService.getWithdrawalInfo();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 9);
        replaceSource(mediatorLiveData, withdrawalInfo, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onWithdrawInfoResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getWithdrawInfo$lambda$0(viewModel, it);
    }

    private static final UnitValue getWithdrawInfo$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        mineViewModel.withdrawInfoLiveData.postValue(result);
        return UnitValue.INSTANCE;
    }

    /**
     * The room answer stored here is also what getRoomInfoBean reads back synchronously.
     */
    public final void getRoomStatus() {
        ResultMediatorLiveData mediatorLiveData = this.roomInfoLiveData;
        MutableLiveData<Result<RoomInfoBean>> roomInfo = this.httpService.getRoomInfo();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 12);
        replaceSource(mediatorLiveData, roomInfo, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onRoomStatusResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getRoomStatus$lambda$0(viewModel, it);
    }

    private static final UnitValue getRoomStatus$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        // Stores the whole Result, so after a failed refresh getRoomInfoBean sees that failed
        // Result instead of an earlier successful one.
        mineViewModel.roomInfoLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    /**
     * The notice list comes from the service's warn-list request and is stored as the whole
     * Result.
     */
    public final void getAnchorNotice() {
        ResultMediatorLiveData mediatorLiveData = this.anchorNoticeLiveData;
        MutableLiveData<Result<ArrayList<AnchorNoticeBean>>> warnList = this.httpService.getWarnList();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 0);
        replaceSource(mediatorLiveData, warnList, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onAnchorNoticeResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getAnchorNotice$lambda$0(viewModel, it);
    }

    private static final UnitValue getAnchorNotice$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        mineViewModel.anchorNoticeLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    public final void getLastVersionInfoNew() {
        // Runs in viewModelScope like getMyPageBannerConfig, so the work stops when the view model
        // is cleared.
        LoadMineInfoJobKt.loadMineInfo(ViewModelKt.getViewModelScope(this), this);
    }

    /**
     * Observers of getAnchorToolsLiveData receive the NotificationToolsRsp payload of a success,
     * not a Result.
     */
    public final void getNotificationTools() {
        ResultMediatorLiveData mediatorLiveData = this.anchorToolsLiveData;
        MutableLiveData<Result<NotificationToolsRsp>> notificationTools = this.httpService.getNotificationTools();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 3);
        replaceSource(mediatorLiveData, notificationTools, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onNotificationToolsResult(MineViewModel viewModel, Result it) {
        return MineViewModel.getNotificationTools$lambda$0(viewModel, it);
    }

    // Only the payload of a successful result is forwarded, not the Result itself.
    private static final UnitValue getNotificationTools$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        if (result.isSuccess()) {
            Object dataOrNull = result.data;
            if (dataOrNull != null) {
                MutableLiveData baseWrapper = mineViewModel.anchorToolsLiveData;
                // Failures and null payloads are dropped here too, so a failed refresh leaves the
                // last tools value in place.
                baseWrapper.postValue(dataOrNull);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Starting the interview is fed through the same replace-and-observe path; the String answer
     * is kept inside its Result.
     */
    public final void startInterview() {
        ResultMediatorLiveData mediatorLiveData = this.startInterviewLiveData;
        MutableLiveData<Result<String>> startInterview = this.httpService.startInterview();
        MineResultHandler mineResultHandler = new MineResultHandler(this, 2);
        replaceSource(mediatorLiveData, startInterview, new ObserverWrapper(mineResultHandler, 15));
    }

    public static UnitValue onStartInterviewResult(MineViewModel viewModel, Result it) {
        return MineViewModel.startInterview$lambda$0(viewModel, it);
    }

    private static final UnitValue startInterview$lambda$0(
            MineViewModel mineViewModel,
            Result result) {
        // Set on the main thread like the other setValue bodies; observers must inspect the Result
        // for success.
        mineViewModel.startInterviewLiveData.setValue(result);
        return UnitValue.INSTANCE;
    }

    /**
     * Reads the last stored room result without starting a request, so getRoomStatus must have
     * delivered a result first.
     */
    public final RoomInfoBean getRoomInfoBean() {
        Result value = (Result) this.roomInfoLiveData.getValue();
        // Returns null both before any room result arrives and when the held Result carries no
        // data, such as a failed request; callers must handle null.
        if (value != null) {
            return (RoomInfoBean) value.data;
        }
        return null;
    }

    /**
     * enqueue returns at once; the caller's Callback later gets either the response or the
     * failure, and none of the view model's state changes.
     */
    public final void getInterviewInfo(Callback observer) {
        // The audit info (api/getAuditInfoV2) goes straight to the caller's callback; no mediator
        // holds this request.
        this.httpService.getAuditInfo().enqueue(observer);
    }

    /**
     * No mediator or lastSources entry is involved, so repeated calls each deliver to their own
     * Callback and nothing here detaches earlier ones.
     */
    public final void openRoom(Callback observer) {
        // Same as getInterviewInfo: the room info goes straight to the caller's callback.
        this.httpService.getRoomInfoFlow().enqueue(observer);
    }
}

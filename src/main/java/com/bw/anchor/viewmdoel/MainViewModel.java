/*
 * Sends the main screen's anchor requests through one AnchorApi service and exposes their results
 * through five ResultLiveData fields that the screen observes. Most calls add the request's
 * LiveData as a source of the matching field and forward each result into it. The room-info and
 * heartbeat calls instead enqueue a callback that the caller supplies. Changing the on-call status
 * also writes the resulting status into the current user and saves that user.
 */
package com.bw.anchor.viewmdoel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bw.framework.net.CallBackWrapper;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.bw.vv.splash.pojo.AppVersionBean;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;
import retrofit2.Callback;

import unnamed.ActivityTracker;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ConversationCallback;
import unnamed.DurationFormatter;
import unnamed.FeatureFlags;
import unnamed.ObserverWrapper;
import unnamed.PermissionHelper;
import unnamed.RegisterRequestMapper;
import unnamed.ResultLiveData;
import unnamed.SessionIdProvider;
import unnamed.ToastUtil;
import unnamed.UnitValue;

public final class MainViewModel extends AndroidViewModel {
    /**
     * One field per request type, created once here, so repeated calls feed the same field that
     * observers already watch.
     */
    private final ResultLiveData appVersionLiveData;
    private final ResultLiveData onCallStatusLiveData;
    private final ResultLiveData apiAnchorUpdateIdleLiveData;
    private final ResultLiveData apiMissCallLiveData;
    private final ResultLiveData getOnCallStatusLiveData;
    private AnchorApi httpService;

    public MainViewModel(Application application) {
        super(application);
        this.appVersionLiveData = new ResultLiveData();
        this.onCallStatusLiveData = new ResultLiveData();
        this.apiAnchorUpdateIdleLiveData = new ResultLiveData();
        this.apiMissCallLiveData = new ResultLiveData();
        this.getOnCallStatusLiveData = new ResultLiveData();
        // Built once per view model and shared by every request method below.
        this.httpService = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
    }

    public final ResultLiveData getAppVersionLiveData() {
        return this.appVersionLiveData;
    }

    public final ResultLiveData getOnCallStatusLiveData() {
        return this.onCallStatusLiveData;
    }

    public final ResultLiveData getApiAnchorUpdateIdleLiveData() {
        return this.apiAnchorUpdateIdleLiveData;
    }

    public final ResultLiveData getApiMissCallLiveData() {
        return this.apiMissCallLiveData;
    }

    public final ResultLiveData getGetOnCallStatusLiveData() {
        return this.getOnCallStatusLiveData;
    }

    /**
     * Sends the app version and package name, and forwards each result of the returned LiveData
     * into appVersionLiveData through publish.
     */
    public final void getVersion() {
        ResultLiveData resultLiveData = this.appVersionLiveData;
        LiveData<Result<AppVersionBean>> request = this.httpService.getLastVersionInfo(DurationFormatter.getAppVersion(), ActivityTracker.getApp().getPackageName());
        ConversationCallback handler = result -> {
            this.appVersionLiveData.publish(result);
            return UnitValue.UNIT;
        };
        resultLiveData.addSource(request, new ObserverWrapper(handler, 13));
    }

    /**
     * Does not touch any LiveData; the response goes only to the caller's callback.
     */
    public final void openRoom(Callback callback) {
        this.httpService.getRoomInfoFlow().enqueue(callback);
    }

    public final void apiAnchorUpdateIdle() {
        ResultLiveData resultLiveData = this.apiAnchorUpdateIdleLiveData;
        // The body is built by mapping an empty HashMap, so no extra fields are passed in this
        // call.
        LiveData<Result<String>> request = this.httpService.updateIdleStatus(RegisterRequestMapper.map(new HashMap<>()));
        ConversationCallback handler = result -> {
            this.apiAnchorUpdateIdleLiveData.emit(result);
            return UnitValue.UNIT;
        };
        resultLiveData.addSource(request, new ObserverWrapper(handler, 13));
    }

    /**
     * Asks the server to set the on-call status to "1" or "0" and, when the result arrives,
     * publishes the status that now holds and stores it on the current user.
     */
    public final void changeOnCallStatus(boolean flag) {
        // Wraps the status string so the result handler below can change it after the request was
        // sent.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = flag ? "1" : "0";
        ResultLiveData resultLiveData = this.onCallStatusLiveData;
        LiveData<Result<String>> request = this.httpService.updateOncallStatus((String) holder.element);
        ConversationCallback handler = response -> {
            Result result = (Result) response;
            if (result.isSuccess()) {
                User user = SessionIdProvider.getCurrentUser();
                if (user != null) {
                    user.setOncallStatus((String) holder.element);
                }
                SessionIdProvider.saveUser(user);
                // Publishes true exactly when "1" was requested, so on success observers get flag
                // itself.
                this.onCallStatusLiveData.publish(Intrinsics.areEqual(holder.element, "1"));
            } else {
                // On failure the status flips to the opposite of the request; for example, flag
                // true gives "0", publishes false and shows the message looked up from the result
                // code.
                holder.element = flag ? "0" : "1";
                this.onCallStatusLiveData.publish(!flag);
                int code = result.code;
                ToastUtil.show(0, PermissionHelper.fromCode(code).message);
            }
            // Runs on both paths, so the user is saved again here with the final status, which on
            // failure is the flipped value set above.
            User user = SessionIdProvider.getCurrentUser();
            if (user != null) {
                user.setOncallStatus((String) holder.element);
            }
            SessionIdProvider.saveUser(user);
            return UnitValue.UNIT;
        };
        resultLiveData.addSource(request, new ObserverWrapper(handler, 13));
    }

    public final void confirmMissCall(String str) {
        ResultLiveData resultLiveData = this.apiMissCallLiveData;
        LiveData<Result<String>> request = this.httpService.confirmMissCall(str);
        ConversationCallback handler = result -> {
            this.apiMissCallLiveData.emit(result);
            return UnitValue.UNIT;
        };
        resultLiveData.addSource(request, new ObserverWrapper(handler, 13));
    }

    /**
     * FeatureFlags.isEnabled() is read at each call and sent with the heartbeat, whose response
     * goes only to the supplied wrapper.
     */
    public final void heartbeatWhole(CallBackWrapper<String> heartbeat) {
        this.httpService.sendWholeHeartbeat(FeatureFlags.isEnabled()).enqueue(heartbeat);
    }

    /**
     * Follows the same source-and-forward pattern as confirmMissCall, with no request argument.
     */
    public final void getOnCallStatus() {
        ResultLiveData resultLiveData = this.getOnCallStatusLiveData;
        LiveData<Result<String>> request = this.httpService.getOncallStatus();
        ConversationCallback handler = result -> {
            this.getOnCallStatusLiveData.emit(result);
            return UnitValue.UNIT;
        };
        resultLiveData.addSource(request, new ObserverWrapper(handler, 13));
    }
}

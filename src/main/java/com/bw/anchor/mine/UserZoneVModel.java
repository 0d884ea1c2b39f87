/*
 * Loads another user's zone data and joins an IM group with that user, and exposes each result
 * through its own MediatorLiveData. Callers must set targetID first, because both loaders return
 * without a request while it is null. Each loader builds an AnchorApi call through
 * LoggerHolder.logger.create and adds the returned LiveData as a source of the matching mediator,
 * wrapped in LoginResultObserver and UserZoneAction. The static onUserZoneResult and
 * onGroupJoinResult write results into the mediators.
 */
package com.bw.anchor.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.bw.anchor.mine.pojo.ImGroupJoinRequest;
import com.bw.anchor.mine.pojo.UserZoneModel;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.google.gson.Gson;

import kotlin.Unit;
import okhttp3.MediaType;

import unnamed.SessionIdProvider;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.LoginResultObserver;
import unnamed.UserZoneAction;
import unnamed.RegisterRequestMapper;

public final class UserZoneVModel extends ViewModel {
    public static final int $stable = 8;

    /**
     * Receives the whole successful join Result, not just a group id.
     */
    private final MediatorLiveData groupIdLiveData;

    private final MediatorLiveData userData;

    /**
     * Stays null until setTargetID is called, and both loaders do nothing while it is null.
     */
    private String targetID;

    public UserZoneVModel() {
        this.userData = new MediatorLiveData();
        groupIdLiveData = new MediatorLiveData();
    }

    public static Unit onUserZoneResult(UserZoneVModel userZoneVModel, Result resultbean) {
        return loadUserZoneModel$lambda$0(userZoneVModel, resultbean);
    }

    public static Unit onGroupJoinResult(UserZoneVModel userZoneVModel, Result resultbean) {
        return goToConversation$lambda$0$0(userZoneVModel, resultbean);
    }

    /**
     * Only a successful Result with non-null data updates userData. The data is cast to String and
     * parsed with Gson, and a failure keeps the previous value. setValue must run on the main
     * thread.
     */
    private static final Unit loadUserZoneModel$lambda$0(UserZoneVModel userZoneVModel, Result resultbean) {
        if (resultbean.isSuccess() && resultbean.data != null) {
            userZoneVModel.userData.setValue(new Gson().fromJson((String) resultbean.data, UserZoneModel.class));
        }
        return Unit.INSTANCE;
    }

    private static final Unit goToConversation$lambda$0$0(UserZoneVModel userZoneVModel, Result resultbean) {
        // postValue can be called from any thread, and a failed join posts nothing.
        if (resultbean.isSuccess()) {
            userZoneVModel.groupIdLiveData.postValue(resultbean);
        }
        return Unit.INSTANCE;
    }

    public final MediatorLiveData getGroupIdLiveData() {
        return this.groupIdLiveData;
    }

    public final String getTargetID() {
        return this.targetID;
    }

    public final MediatorLiveData getUserData() {
        return this.userData;
    }

    public final void goToConversation() {
        String str = this.targetID;
        if (str != null) {
            MediatorLiveData rr3Var = this.groupIdLiveData;
            MediaType mediaType = RegisterRequestMapper.mediaType;
            // Each call adds another source to groupIdLiveData, and earlier sources are not
            // removed here.
            LiveData<Result<String>> joinImGroup = LoggerHolder.logger.create(AnchorApi.class).joinImGroup(RegisterRequestMapper.map(new ImGroupJoinRequest(str)));
            LoginResultObserver observer = new LoginResultObserver(new UserZoneAction(this, 0), 1);
            rr3Var.addSource(joinImGroup, observer);
        }
    }

    public final void loadUserZoneModel() {
        if (this.targetID == null) {
            return;
        }
        MediatorLiveData rr3Var = this.userData;
        User user = SessionIdProvider.getCurrentUser();
        String userType;
        // Requests use user type "C" when there is no session user or the user's type is null.
        if (user == null || (userType = user.getUserType()) == null) {
            userType = "C";
        }
        LiveData<Result<String>> robotInfo = LoggerHolder.logger.create(AnchorApi.class).getRobotInfo(this.targetID, userType);

        LoginResultObserver observer = new LoginResultObserver(new UserZoneAction(this, 1), 1);
        rr3Var.addSource(robotInfo, observer);
    }

    public final void setTargetID(String str) {
        this.targetID = str;
    }
}

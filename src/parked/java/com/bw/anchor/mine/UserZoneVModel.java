package com.bw.anchor.mine;

import androidx.lifecycle.ViewModel;

import com.bw.anchor.mine.pojo.ImGroupJoinRequest;
import com.bw.anchor.mine.pojo.UserZoneModel;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;

import unnamed.SessionIdProvider;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.JsonParser;
import unnamed.mi6;
import unnamed.LoginResultObserver;
import unnamed.nd3;
import unnamed.nr3;
import unnamed.UserZoneAction;
import unnamed.rr3;
import unnamed.RegisterRequestMapper;

/**
 * Loads another user's zone data and joins an IM group for a conversation. Both operations need
 * targetID to be set first.
 */
public final class UserZoneVModel extends ViewModel {
    public static final int $stable = 8;

    private final rr3 groupIdLiveData;

    private final rr3 userData;

    /**
     * Stays null until setTargetID is called. While it is null, loadUserZoneModel and
     * goToConversation do nothing.
     */
    private String targetID;

    public UserZoneVModel() {
        this.userData = new rr3();
        groupIdLiveData = new rr3();
    }

    public static mi6 onUserZoneResult(UserZoneVModel userZoneVModel, Result resultbean) {
        return loadUserZoneModel$lambda$0(userZoneVModel, resultbean);
    }

    public static mi6 onGroupJoinResult(UserZoneVModel userZoneVModel, Result resultbean) {
        return goToConversation$lambda$0$0(userZoneVModel, resultbean);
    }

    /**
     * The result data is parsed as a JSON string into UserZoneModel only on success with non-null
     * data. On failure or empty data, userData keeps its previous value.
     */
    private static final mi6 loadUserZoneModel$lambda$0(UserZoneVModel userZoneVModel, Result resultbean) {
        if (resultbean.isSuccess() && resultbean.data != null) {
            userZoneVModel.userData.k(new JsonParser().fromJson(UserZoneModel.class, (String) resultbean.data));
        }
        return mi6.a;
    }

    /**
     * On success the whole Result is stored, not just the group id. Failures leave the LiveData
     * unchanged.
     */
    private static final mi6 goToConversation$lambda$0$0(UserZoneVModel userZoneVModel, Result resultbean) {
        if (resultbean.isSuccess()) {
            userZoneVModel.groupIdLiveData.i(resultbean);
        }
        return mi6.a;
    }

    public final rr3 getGroupIdLiveData() {
        return this.groupIdLiveData;
    }

    public final String getTargetID() {
        return this.targetID;
    }

    public final rr3 getUserData() {
        return this.userData;
    }

    public final void goToConversation() {
        String str = this.targetID;
        if (str != null) {
            rr3 rr3Var = this.groupIdLiveData;
            nr3 mediaType = RegisterRequestMapper.mediaType;
            // The request body carries only targetID, wrapped in ImGroupJoinRequest.
            nd3<Result<String>> joinImGroup = LoggerHolder.logger.create(AnchorApi.class).joinImGroup(RegisterRequestMapper.toRequestBody(new ImGroupJoinRequest(str)));
            LoginResultObserver observer = new LoginResultObserver(new UserZoneAction(this, 0), 1);
            rr3Var.l(joinImGroup, observer);
        }
    }

    public final void loadUserZoneModel() {
        if (this.targetID == null) {
            return;
        }
        rr3 rr3Var = this.userData;
        User user = SessionIdProvider.getCurrentUser();
        String userType;
        // When there is no session user or the user has no type, "C" is sent as the user type.
        if (user == null || (userType = user.getUserType()) == null) {
            userType = "C";
        }
        nd3<Result<String>> robotInfo = LoggerHolder.logger.create(AnchorApi.class).getRobotInfo(this.targetID, userType);

        LoginResultObserver observer = new LoginResultObserver(new UserZoneAction(this, 1), 1);
        rr3Var.l(robotInfo, observer);
    }

    public final void setTargetID(String str) {
        this.targetID = str;
    }
}

package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Go-live's open-room answer on the anchor and mine tabs (the first commit's MultiTypeHandler2 8 and
 * DelegatingCallback2 7, merged classes that stay parked with their library cases). A room that may go live opens:
 * the live room when it is open, the pre-live check (RoomCreateActivity) when it is closed; one that may not shows
 * its remark. Code 51008 refreshes the anchor and routes by the
 * signed-in user's auth status: not submitted to verification, refused or under review to the status screen.
 * Other failures show the server message.
 */
public final class OpenRoomCallback implements Callback {
    public final BaseFragment fragment;
    public final EditAnchorViewModel editViewModel;

    public OpenRoomCallback(BaseFragment fragment, EditAnchorViewModel editViewModel) {
        this.fragment = fragment;
        this.editViewModel = editViewModel;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(fragment::dismissLoading);
    }

    /** The answer may come on OkHttp's thread: the screen work is done on the main thread. */
    @Override
    public void onResponse(Call call, Response response) {
        new Handler(Looper.getMainLooper()).post(() -> route(response));
    }

    final void route(Response response) {
        fragment.dismissLoading();
        Result result = (Result) response.body();
        if (response.isSuccessful() && result != null && result.data != null) {
            RoomInfoBean roomInfo = (RoomInfoBean) result.data;
            if (!roomInfo.getCanRoomLive()) {
                ToastUtil.show(fragment.getActivity(), roomInfo.getFalseRoomLiveRemark());
            } else if (fragment.getActivity() == null) {
                return;
            } else if (RoomStatus.OPEN.getValue().equals(roomInfo.getRoomStatus())) {
                RoomDetailLauncher.start(fragment.getActivity(), roomInfo, RoomFromType.HomeBack.getValue());
            } else if (RoomStatus.CLOSE.getValue().equals(roomInfo.getRoomStatus())) {
                RoomCreateLauncher.start(fragment.getActivity(), roomInfo);
            }
        } else if (result != null && result.code == 51008) {
            editViewModel.getAnchorInfo();
            User user = SessionIdProvider.getCurrentUser();
            Integer authStatus = user != null ? user.getAuthStatus() : null;
            if (authStatus == null || authStatus == AuthStatus.SUCCESS.getValue() || authStatus == AuthStatus.FREEZE.getValue()) return;
            boolean notSubmitted = authStatus == AuthStatus.NOT_SUBMIT.getValue();
            fragment.startActivity(new Intent(fragment.requireActivity(), notSubmitted ? VerificationActivity.class : VerificationStatusActivity.class));
        } else {
            ToastUtil.show(fragment.getActivity(), result != null ? result.getMsg() : null);
        }
    }
}

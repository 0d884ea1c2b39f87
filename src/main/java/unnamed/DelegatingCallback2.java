/*
 * Adapts one object to several callback interfaces. Each instance pairs a kind code with a target,
 * and each method either returns a fixed value or casts the target to the one type it works on, so
 * a target of another type makes that method throw ClassCastException. The kind is read only by
 * the first constructor, which builds the target itself, and by toString. The main logic is
 * onResponse, which handles a room-info reply for a MineFragment target. On failure it sends the
 * user to a verification screen or shows the error message; on success it opens the room detail or
 * room creation screen according to the room status.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.income.record.RecordDetailActivity;
import com.bw.anchor.mine.MineFragment;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.room.widget.LiveRoomJoinChannelView;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.google.android.exoplayer2.ParserException;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.service.ForegroundService;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Response;

public final class DelegatingCallback2 implements OnTitleBarClickListener, retrofit2.Callback {
    /**
     * Set once by a constructor. Its runtime type must match whichever method is called, because
     * each method casts it to a fixed type.
     */
    public final Object target;
    public final int kind;

    // The target is created here according to the kind.
    public DelegatingCallback2(int kind) {
        this.kind = kind;
        // Kind 5 gets a CopyOnWriteArrayList, kind 24 a new XmlPullParserFactory, and every other
        // kind an empty ArrayDeque. Each case returns at once, so the final target is assigned
        // exactly once.
        switch (kind) {
            case 5:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 24:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    // The checked parser exception is wrapped as unchecked, so callers of this
                    // constructor need not handle it; no instance is created on this path.
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            default:
                // The 20 is only the deque's initial capacity; the deque still grows past it.
                this.target = new ArrayDeque<>(20);
                return;
        }
    }

    /**
     * Stores the given target as is, for callbacks whose target is an activity, fragment or
     * string. The kind is kept, but no target is built.
     */
    public DelegatingCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 25: {
                // Kind 25 expects a String target, so "svga" prints as "<svga>". Any other kind
                // uses Object's default text.
                return "<" + ((String) this.target) + '>';
            }
            default: {
                return super.toString();
            }
        }
    }

    public boolean isReady() {
        return true;
    }

    /**
     * 18 (RegisterClickListener 7): the languages confirmed in RegisterLanguageDialog, comma separated, become the
     * register screen's language. (19 is that dialog's row listener: ActionClickListener 9 reads its target.)
     */
    public void onLanguagesSelected(String languages) {
        // The field and the label are both set before updateUi is called, so updateUi runs after
        // both hold the new text.
        com.bw.anchor.register.RegisterActivity activity = (com.bw.anchor.register.RegisterActivity) this.target;
        activity.selectedLanguage = languages;
        activity.binding.languageText.setText(languages);
        activity.updateUi();
    }

    public int getLineCount() {
        return 1;
    }

    public long getMinimumTime(long suggestedTimeUs, long sourceTimeUs) {
        // Ignores both arguments and returns a fixed value one above Long.MIN_VALUE.
        return -9223372036854775807L;
    }

    public long getDuration() {
        return 0L;
    }

    @Override
    public void finishActivity() {
        ((RecordDetailActivity) this.target).finish();
    }

    public long getSpeed(long useConstantBitrateSeeking) {
        return 1;
    }

    public long getOffset(long duration, long positionUs) {
        return 1;
    }

    /**
     * Ignores the argument and returns the target itself as a List, so callers share that object
     * and can change it. For kind 5 this is the CopyOnWriteArrayList built by the constructor.
     */
    public List getLineBoxes(long caption) {
        return (List) this.target;
    }

    public long getTimestamp(long eventTimeUs) {
        return 0L;
    }

    public long getPosition(long lineIndex, long lineCount) {
        // Returns the second argument unchanged and ignores the first.
        return lineCount;
    }

    public long getLineStart(int lineIndex) {
        return 0;
    }

    public int getLineIndex(long lineCount) {
        return -1;
    }

    public long getLength(long positionUs, long sourceLength) {
        return 0L;
    }

    public long getRemaining(long positionUs, long sourceLength) {
        return 0L;
    }

    public void onError() {

    }

    /**
     * A network failure only hides the loading indicator; no message is shown.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable throwable) {
        ((MineFragment) this.target).dismissLoading();
    }

    @Override
    public void onResponse(retrofit2.Call call, Response response) {
        MineFragment mineFragment = (MineFragment) this.target;
        // Loading is hidden first, so it is dismissed on every path below, including the early
        // returns.
        mineFragment.dismissLoading();
        RoomInfoBean roomInfoBean = null;
        Result roomInfoServiceResponse = (Result) response.body();
        // The reply counts as a failure when the HTTP status is not successful, when the body is
        // null, or when the body's data is null.
        if (!response.isSuccessful() || (roomInfoServiceResponse == null ? null : (RoomInfoBean) roomInfoServiceResponse.data) == null) {
            Result roomInfoServiceResponse2 = (Result) response.body();
            // Code 51008 refreshes the anchor info, then routes the user by auth status.
            // NOT_SUBMIT opens VerificationActivity, and FAIL or REVIEW opens
            // VerificationStatusActivity.
            if (roomInfoServiceResponse2 != null && roomInfoServiceResponse2.code == 51008) {
                ((EditAnchorViewModel) mineFragment.editAnchorViewModel.getValue()).getAnchorInfo();
                User loginInfo = SessionIdProvider.getCurrentUser();
                Integer authStatus = loginInfo != null ? loginInfo.getAuthStatus() : null;
                int notSubmit = AuthStatus.NOT_SUBMIT.getValue();
                if (authStatus != null && authStatus.intValue() == notSubmit) {
                    mineFragment.startActivity(new Intent(mineFragment.requireActivity(), VerificationActivity.class));
                } else {
                    int fail = AuthStatus.FAIL.getValue();
                    // Reaching here means the status is not NOT_SUBMIT. FAIL or REVIEW falls
                    // through to the status screen. A null status, or one that is neither FAIL nor
                    // REVIEW, returns without opening any screen.
                    if (authStatus == null || authStatus.intValue() != fail) {
                        int review = AuthStatus.REVIEW.getValue();
                        if (authStatus == null || authStatus.intValue() != review) {
                            return;
                        }
                    }
                    mineFragment.startActivity(new Intent(mineFragment.requireActivity(), VerificationStatusActivity.class));
                }
            } else {
                FragmentActivity safeActivity = mineFragment.getActivity();
                Result errorResponse = (Result) response.body();
                // Any other failure toasts the body's message, passing null when there is no body.
                ToastUtil.show(safeActivity, errorResponse == null ? null : errorResponse.getMsg());
            }
            return;
        }
        Result roomInfoServiceResponse3 = (Result) response.body();
        if (roomInfoServiceResponse3 != null) {
            roomInfoBean = (RoomInfoBean) roomInfoServiceResponse3.data;
        }
        // Only a non-null bean that allows live streaming goes on to the status check. Otherwise
        // its false-live remark is toasted, or null is passed if the bean is missing.
        if (roomInfoBean != null && roomInfoBean.getCanRoomLive()) {
            // An OPEN room opens its detail screen, marked as coming from HomeBack. A CLOSE room
            // opens room creation. Any other status does nothing.
            if (ChannelComparator.areEqual(roomInfoBean.getRoomStatus(), RoomStatus.OPEN.getValue())) {
                FragmentActivity activity = mineFragment.getActivity();
                // getActivity returns null when the fragment is not attached, and then nothing is
                // launched.
                if (activity != null) {
                    String[] permissions = RoomDetailActivity.permissions;
                    RoomDetailLauncher.start(activity, roomInfoBean, RoomFromType.HomeBack.getValue());
                }
            } else if (ChannelComparator.areEqual(roomInfoBean.getRoomStatus(), RoomStatus.CLOSE.getValue())) {
                FragmentActivity activity = mineFragment.getActivity();
                if (activity != null) {
                    int defaultValue = RoomCreateActivity.DEFAULT_INT_VALUE;
                    RoomCreateLauncher.start(activity, roomInfoBean);
                }
            }
        } else {
            ToastUtil.show(mineFragment.getActivity(), roomInfoBean == null ? null : roomInfoBean.getFalseRoomLiveRemark());
        }
    }
}

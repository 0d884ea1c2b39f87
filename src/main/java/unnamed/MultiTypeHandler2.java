/*
 * Routes callbacks for many unrelated screens through one class, where the int kind fixed at
 * construction picks the branch and value holds that kind's target: a list, a content provider
 * client, an activity or a fragment. Each method casts value to the type its kind expects without
 * checking, so calling a method that does not match the kind throws ClassCastException. Kind 8
 * handles the room-info retrofit call for an AnchorFragment. Kind 28 wraps a content provider
 * client that query reads through and close releases. Title-bar clicks, country selection and
 * reset act on the activity stored in value.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.agency.AgencyAnchorListActivity;
import com.bw.anchor.agency.AgencyInfoActivity;
import com.bw.anchor.agency.AgencyRecordListActivity;
import com.bw.anchor.agency.AgencySettingActivity;
import com.bw.anchor.agency.AgencyWithdrawFeedBackActivity;
import com.bw.anchor.im.conversation.ConversationActivity;
import com.bw.anchor.im.conversation.viewmodel.ConversationViewModel;
import com.bw.anchor.mine.AnchorFragment;
import com.bw.anchor.mine.binding.BindingActivity;
import com.bw.anchor.mine.BlockListActivity;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.edit.EditNickNameActivity;
import com.bw.anchor.mine.feedback.FeedBackActivity;
import com.bw.anchor.mine.widget.CountryZoneView;
import com.bw.anchor.room.RoomCreateActivity;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.cLive.video.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeHandler2 implements retrofit2.Callback, OnTitleBarClickListener, CountrySelectListener {
    public static MultiTypeHandler2 instance;
    /**
     * Selects the branch in finishActivity, onResponse and onFailure; every constructor sets it
     * once.
     */
    public final int kind;
    public static final Object LOCK = new Object();
    /**
     * The per-kind target, read by casting, so its runtime type must match what the kind's methods
     * expect.
     */
    public Object value;

    /**
     * Kind 11 starts with an empty copy-on-write list and kind 29 with no value. Every other kind
     * gets no value (the default kind's protobuf schema composite is a library case, out).
     */
    public MultiTypeHandler2(final int n) {
        this.kind = n;
        switch (n) {
            case 11: {
                this.value = new CopyOnWriteArrayList<>();
                return;
            }
            case 29: {
                this.value = null;
                return;
            }
            default: {
                return;
            }
        }
    }
    
    /**
     * Kind 28 holds an unstable client, which is null when no provider matches the uri; query and
     * close both accept that null.
     */
    public MultiTypeHandler2(final Context context, final Uri uri) {
        this.kind = 28;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
    
    /**
     * Stores any target directly; the caller must pair the kind with a value of the type that
     * kind's methods cast to.
     */
    public MultiTypeHandler2(final int n, final Object value) {
        this.kind = n;
        this.value = value;
    }
    
    /**
     * Out-of-range indexes return an empty string instead of throwing: with three items,
     * getItem(3) and getItem(-1) both give "".
     */
    public Object getItem(final int n) {
        final List<Object> list = (List<Object>) this.value;
        if (n >= 0 && n < list.size()) {
            return list.get(n);
        }
        return "";
    }
    
    @Override
    public void finishActivity() {
        // Kinds 3 to 7, 13 and 23 each finish their own activity type; any other kind falls to the
        // FeedBackActivity cast, which throws if value is some other activity.
        switch (this.kind) {
            case 3: {
                ((AgencyAnchorListActivity) this.value).finish();
                return;
            }
            case 4: {
                ((AgencyInfoActivity) this.value).finish();
                return;
            }
            case 5: {
                ((AgencyRecordListActivity) this.value).finish();
                return;
            }
            case 6: {
                ((AgencySettingActivity) this.value).finish();
                return;
            }
            case 7: {
                ((AgencyWithdrawFeedBackActivity) this.value).finish();
                return;
            }
            case 13: {
                ((BlockListActivity) this.value).finish();
                return;
            }
            case 23: {
                ((EditNickNameActivity) this.value).finish();
                return;
            }
            default: {
                ((FeedBackActivity) this.value).finish();
                return;
            }
        }
    }
    
    /**
     * Picks the first matching way to let go of the client: close() if it is AutoCloseable, else
     * release(); a null client is skipped, and any throwable is rethrown unchecked so close()
     * needs no throws clause.
     */
    public void close() {
        try {
            final ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
            if (contentProviderClient != null) {
                if (contentProviderClient instanceof AutoCloseable) {
                    ((AutoCloseable) contentProviderClient).close();
                    return;
                }
                if (contentProviderClient instanceof ExecutorService) {
                    ((ExecutorService) contentProviderClient).shutdown();
                    return;
                }
                contentProviderClient.release();
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public int size2() {
        return ((List) this.value).size();
    }
    
    @Override
    public void onCountrySelected(final CountryBean countryBean) {
        final BindingActivity bindingActivity = (BindingActivity) this.value;
        final String phonePrefix = countryBean.getPhonePrefix();
        // A missing prefix falls back to the default zone code resource, so areaCode is set on
        // every call.
        bindingActivity.areaCode = (phonePrefix == null) ? ResourceHelper.getString(R.string.login_zone_code) : phonePrefix;
        final TextView binding = bindingActivity.tvZone;
        if (binding == null) {
            // An unset tvZone throws here before any text is written, as a Kotlin lateinit
            // property would.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Prefix "44" shows as "+44".
        binding.setText("+" + bindingActivity.areaCode);
    }
    
    public void reset() {
        final ConversationActivity conversationActivity = (ConversationActivity) this.value;
        final ConversationViewModel viewModel = conversationActivity.viewModel;
        // Before the view model is set, nothing is closed.
        if (viewModel != null) {
            viewModel.closeMsg(conversationActivity.targetId);
        }
    }
    
    /**
     * In kind 8, a success with data stores the room. If it can go live, an OPEN status opens the
     * detail screen, a CLOSE status opens the create screen, and any other status does nothing;
     * otherwise the remark is toasted. Other kinds (retrofit's coroutine continuation) are
     * out.
     */
    @Override
    public void onResponse(final retrofit2.Call reportTask, final Response response) {
        switch (this.kind) {
            case 8: {
                final AnchorFragment anchorFragment = (AnchorFragment) this.value;
                // Runs first, so the loading state is hidden on every path below.
                anchorFragment.dismissLoading();
                Integer authStatus = null;
                String msg = null;
                Object status = null;
                if (response.isSuccessful()) {
                    final Result result = (Result) response.body();
                    // A null body or null data skips room handling and goes to the code check
                    // further down.
                    if (((result != null) ? (RoomInfoBean) result.data : null) != null) {
                        final Result result2 = (Result) response.body();
                        RoomInfoBean roomInfo;
                        if (result2 != null) {
                            roomInfo = (RoomInfoBean) result2.data;
                        }
                        else {
                            roomInfo = null;
                        }
                        anchorFragment.roomInfo = roomInfo;
                        // Acts as a null check: a null room throws here instead of later.
                        roomInfo.getClass();
                        if (roomInfo.getCanRoomLive()) {
                            final RoomInfoBean roomInfo2 = anchorFragment.roomInfo;
                            // areEqual is null-safe, so a null room status simply fails the OPEN
                            // match.
                            if (Intrinsics.areEqual((roomInfo2 != null) ? roomInfo2.getRoomStatus() : null, RoomStatus.OPEN.getValue())) {
                                final FragmentActivity activity = anchorFragment.getActivity();
                                if (activity != null) {
                                    final String[] permissions = RoomDetailActivity.permissions;
                                    final RoomInfoBean roomInfo3 = anchorFragment.roomInfo;
                                    roomInfo3.getClass();
                                    RoomDetailLauncher.start(activity, roomInfo3, RoomFromType.HomeBack.getValue());
                                }
                                // Returns even when the fragment has no activity, so an OPEN room
                                // never reaches the CLOSE check.
                                return;
                            }
                            final RoomInfoBean roomInfo4 = anchorFragment.roomInfo;
                            if (Intrinsics.areEqual((roomInfo4 != null) ? roomInfo4.getRoomStatus() : null, RoomStatus.CLOSE.getValue())) {
                                final FragmentActivity activity2 = anchorFragment.getActivity();
                                if (activity2 != null) {
                                    final RoomInfoBean roomInfo5 = anchorFragment.roomInfo;
                                    roomInfo5.getClass();
                                    RoomCreateLauncher.start(activity2, roomInfo5);
                                    return;
                                }
                            }
                            // A CLOSE status with no activity, or any other status, does nothing.
                            return;
                        }
                        final FragmentActivity activity3 = anchorFragment.getActivity();
                        final RoomInfoBean roomInfo6 = anchorFragment.roomInfo;
                        roomInfo6.getClass();
                        ToastUtil.show(activity3, roomInfo6.getFalseRoomLiveRemark());
                        return;
                    }
                }
                // Reached when the response was not successful or carried no room data.
                final Result result3 = (Result) response.body();
                if (result3 != null && result3.code == 51008) {
                    // Refreshes anchor info before routing the user to verification.
                    anchorFragment.getEditViewModel().getAnchorInfo();
                    final User user = SessionIdProvider.getCurrentUser();
                    if (user != null) {
                        authStatus = user.getAuthStatus();
                        status = authStatus;
                    }
                    final int notSubmit = AuthStatus.NOT_SUBMIT.getValue();
                    // NOT_SUBMIT opens VerificationActivity; FAIL or REVIEW opens
                    // VerificationStatusActivity; no user or any other status returns. For FAIL,
                    // the first test passes, the second fails, so the return is skipped and the
                    // status screen opens.
                    if (status == null || authStatus.intValue() != notSubmit) {
                        final int fail = AuthStatus.FAIL.getValue();
                        if (status == null || authStatus.intValue() != fail) {
                            final int review = AuthStatus.REVIEW.getValue();
                            if (status == null || authStatus.intValue() != review) {
                                return;
                            }
                        }
                        anchorFragment.startActivity(new Intent(anchorFragment.requireActivity(), VerificationStatusActivity.class));
                    }
                    else {
                        anchorFragment.startActivity(new Intent(anchorFragment.requireActivity(), VerificationActivity.class));
                    }
                }
                else {
                    // Any other outcome toasts the server message, which stays null when there is
                    // no body, as on an unsuccessful HTTP response in retrofit.
                    final FragmentActivity activity4 = anchorFragment.getActivity();
                    final Result result4 = (Result) response.body();
                    if (result4 != null) {
                        msg = result4.getMsg();
                        status = msg;
                    }
                    ToastUtil.show(activity4, msg);
                }
                return;
            }
        }
    }
    
    public Cursor query(final Uri uri, final String[] projection, final String[] selectionArgs) {
        final ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs must hold the one value
            // bound to that placeholder; sort order and cancellation signal are left null.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch (RemoteException ex) {
            // A remote failure returns null like a missing client, so callers must handle a null
            // cursor.
            return null;
        }
    }
    
    @Override
    public void onFailure(final retrofit2.Call reportTask, final Throwable t) {
        // Kind 8 only hides the loading state, as the other kinds' continuation case is
        // out.
        switch (this.kind) {
            case 8: {
                ((AnchorFragment) this.value).dismissLoading();
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception passes through unchanged; the declared return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

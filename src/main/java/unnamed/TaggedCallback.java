/*
 * Handles one of two kinds of async result in a single Kotlin-style callback, picked by `kind`.
 * Kind 3 refreshes a conversation's message list and keeps the scroll position sensible. Any other
 * kind processes a login `Result<User>` and posts success or error to a `MediatorLiveData`. The
 * three captured objects are cast differently in each branch, so callers must build the instance
 * with objects that match its kind.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.bw.anchor.pojo.RegisterInfo;
import com.bw.anchor.pojo.Resource;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.cLive.video.R;
import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.ui.conversation.ConversationFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaggedCallback implements Function1<Object, Object> {
    /**
     * Captured context for the branch picked by `kind`; in kind 3 these are the fragment, shared
     * count holder and layout manager, otherwise the live data, register info and user task.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaggedCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object object) {
        UnitValue unit = UnitValue.UNIT;
        switch (kind) {
            case 3: {
                ConversationFragment fragment = (ConversationFragment) first;
                Ref.IntRef countRef = (Ref.IntRef) second;
                LinearLayoutManager manager = (LinearLayoutManager) third;
                List<BeesMessage> serverList = (List) object;
                int oldCount = serverList.size();
                // `countRef` holds the total from the previous invocation, so consecutive calls
                // can work out how many items were added or removed.
                int prevTotal = countRef.element;
                int firstVisible = manager.findFirstVisibleItemPosition();
                View firstVisibleView = manager.findViewByPosition(firstVisible);
                // The pixel offset of the first visible row is saved so the same row can be put
                // back at the same spot after the data changes.
                int topOffset = (firstVisibleView != null) ? firstVisibleView.getTop() : 0;
                int lastVisible = manager.findLastVisibleItemPosition();
                ConversationMessageAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    ArrayList<BeesMessage> filtered = new ArrayList<>();
                    for (BeesMessage message : serverList) {
                        MessageStatus messageFlag = message.getMessageFlag();
                        // A message without a flag is treated as `NONE`, and only flags whose
                        // `isShown()` is true reach the adapter.
                        if (messageFlag == null) {
                            messageFlag = MessageStatus.NONE;
                        }
                        if (messageFlag.isShown()) {
                            filtered.add(message);
                        }
                    }
                    int newCount = filtered.size();
                    adapter.messages.clear();
                    adapter.messages.addAll(filtered);
                    adapter.notifyDataSetChanged();
                    int currentTotal = fragment.adapter.messages.size();
                    int delta = currentTotal - prevTotal;
                    // Example: previous total 20, new total 25, so delta is 5; with first visible
                    // 6 (≤ 8) the list jumps to position 11 at the old offset, keeping the same
                    // message on screen after items were inserted ahead of it.
                    boolean insertionBeforeViewport = prevTotal > 0 && delta > 0 && firstVisible <= 3 + delta;
                    boolean deletionAboveViewport = prevTotal > 0 && currentTotal < prevTotal;
                    // Example: previous total 20 and last visible 18 counts as near the bottom; a
                    // first load (previous total 0) always does.
                    boolean wasNearBottom = prevTotal == 0 || lastVisible >= prevTotal - 2;
                    if (insertionBeforeViewport) {
                        manager.scrollToPositionWithOffset(delta + firstVisible, topOffset);
                    } else if (deletionAboveViewport) {
                        // keep the first visible position inside the new item range
                        int clamped = firstVisible;
                        if (clamped < 0) {
                            clamped = 0;
                        }
                        // Example: new total 5 with first visible 9 clamps to 4; a negative
                        // position becomes 0.
                        int lastIndex = currentTotal - 1;
                        if (lastIndex < 0) {
                            lastIndex = 0;
                        }
                        if (clamped > lastIndex) {
                            clamped = lastIndex;
                        }
                        // When every item was removed there is no valid position, so no scroll is
                        // attempted.
                        if (currentTotal > 0) {
                            manager.scrollToPositionWithOffset(clamped, topOffset);
                        }
                    } else if (currentTotal > 0 && wasNearBottom) {
                        // A first load uses `scrollToLatest`, while later additions seen at the
                        // bottom use `scrollToBottom`.
                        if (prevTotal == 0) {
                            fragment.scrollToLatest();
                        } else {
                            fragment.scrollToBottom();
                        }
                    }
                    // Store the new total so the next invocation compares against it.
                    countRef.element = currentTotal;
                    // The empty view is made visible (0) or gone (8) based on the unfiltered
                    // server list, not the filtered adapter contents.
                    fragment.binding.emptyView.setVisibility(serverList.isEmpty() ? 0 : 8);
                    break;
                } else {
                    // Reached only when the fragment's `adapter` was never assigned; the throw
                    // makes the branch end explicitly.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            default: {
                MediatorLiveData callback = (MediatorLiveData) first;
                RegisterInfo registerInfo = (RegisterInfo) second;
                UserTask userTask = (UserTask) third;
                Result<User> result = (Result<User>) object;
                // Default error code posted for the failure cases below that don't carry their own
                // code.
                ErrorCode errorType = ErrorCode.LOGIN_GET_USER_ERROR;
                int code = result.code;
                if (code == 200) {
                    try {
                        User data = (User) result.data;
                        if (data != null) {
                            // An existing IM connection is dropped before connecting with the new
                            // user's token.
                            if (IMCenter.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                                IMCenter.getInstance().disconnect();
                            }
                            // Without an IM token nothing is connected and the login is reported
                            // as failed.
                            if (TextUtils.isEmpty(data.getImToken())) {
                                callback.postValue(Resource.error(errorType.code, registerInfo.getAccountType()));
                            } else {
                                String socketUrl = data.getSocketUrl();
                                // The socket server URL is only replaced when the user data
                                // supplies a non-empty one.
                                if (socketUrl != null && socketUrl.length() != 0) {
                                    BeesChatClient.setServerUrl(socketUrl);
                                }
                                BeesIMManager.updateHeartbeat(data.getSocketHeart(), data.getSocketPongErrReconnect());
                                SdkScheduler client = BeesChatClient.dispatcher;
                                if (client != null) {
                                    client.submit(new InitTask(9));
                                }
                                // Success is not posted here; the live data, register info and
                                // user task are handed to the handler given to `connect`.
                                BeesIMManager.login(data.getToken(), data.getUid(), new LoginResultListener());
                                String imToken = data.getImToken();
                                ImConnectHandler handler = new ImConnectHandler(data, callback, registerInfo, userTask, 20);
                                IMCenter.getInstance().connect(imToken, 0, new ImConnectCallback(handler));
                            }
                        } else {
                            callback.postValue(Resource.error(errorType.code, registerInfo.getAccountType()));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else if (code == 4010) {
                    callback.postValue(Resource.error(4010, registerInfo.getAccountType(), result.getMsg()));
                } else if (code == 5200406) {
                    // This code reports a Logout event with reason DeleteAccount, blanks the
                    // stored uid and password, resets the guide flag, and then posts the generic
                    // login error code.
                    Map<String, String> map = CommonUtils.singletonStringMap("LogoutReason", "DeleteAccount");
                    Analytics.INSTANCE.report("Logout", SessionIdProvider.getSessionId(), map);
                    SharedPrefsHelper.put("", ActivityTracker.getApp().getString(R.string.db_key_uid_user_id));
                    SharedPrefsHelper.put("", ActivityTracker.getApp().getString(R.string.db_key_uid_user_psw));
                    SharedPrefsHelper.put(false, ActivityTracker.getApp().getString(R.string.db_key_show_guide));
                    callback.postValue(Resource.error(errorType.code, registerInfo.getAccountType()));
                } else if (code == 408) {
                    ToastUtil.show(R.string.user_have_been_banned);
                    callback.postValue(Resource.error(408, registerInfo.getAccountType(), result.getMsg()));
                } else if (code != 409) {
                    if (userTask.context != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("LoginType", registerInfo.getAccountType());
                        bundle.putString("LoginResult", "apiLogin" + result.code + result.getMsg());
                        FirebaseAnalytics.getInstance(userTask.context).logEvent("LoginFail", bundle);

                        Map<String, String> map = new HashMap<>();
                        map.put("LoginType", registerInfo.getAccountType());
                        map.put("LoginResult", "apiLogin" + result.code + result.getMsg());
                        Analytics.INSTANCE.report("LoginFail", SessionIdProvider.getSessionId(), map);
                    }
                    callback.postValue(Resource.error(result.code, registerInfo.getAccountType(), result.getMsg()));
                } else {
                    // Code 409 is passed back with its message but without analytics logging.
                    callback.postValue(Resource.error(409, registerInfo.getAccountType(), result.getMsg()));
                }
                break;
            }
        }
        // Both branches return the unit value; results are delivered only through side effects.
        return unit;
    }
}

package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.ui.conversation.ConversationFragment;
import com.bw.anchor.agency.AgencySalaryAnchorActivity;
import com.bw.anchor.agency.AgencySubAgentActivity;
import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;
import com.bw.anchor.im.conversation.viewmodel.ConversationViewModel;
import com.bw.anchor.pojo.RegisterInfo;
import com.bw.anchor.pojo.Resource;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.cLive.video.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaggedCallback implements xd2 {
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
    public Object b(Object object) {
        UnitValue unit = UnitValue.UNIT;
        switch (kind) {
            case 6: {
                // Both views mirror whether the entry stored under this item's key carries this
                // bean's style id; with no entry, null stands in for the stored id.
                StyleHolder holder = (StyleHolder) first;
                StyleItem item = (StyleItem) second;
                BeautySettingDialogVM.StyleBean bean = (BeautySettingDialogVM.StyleBean) third;
                Map<BeautySettingKey, CurrentSelected> map = (Map<BeautySettingKey, CurrentSelected>) object;
                BeautySettingKey key = item.key;
                CurrentSelected current = map.get(key);
                // The map is read again for each view, so the two views cannot disagree for a
                // given map.
                boolean selected = ez2.b(current != null ? current.styleId : null, bean.getId());
                holder.primaryView.setSelected(selected);
                CurrentSelected currentTwo = map.get(key);
                boolean selectedTwo = ez2.b(currentTwo != null ? currentTwo.styleId : null, bean.getId());
                holder.secondaryView.setSelected(selectedTwo);
                break;
            }
            case 5: {
                OptionSelector selector = (OptionSelector) first;
                OptionItem item = (OptionItem) second;
                BeautySettingDialogVM.OptionBean bean = (BeautySettingDialogVM.OptionBean) third;
                Map<BeautySettingKey, CurrentSelected> selections = (Map<BeautySettingKey, CurrentSelected>) object;
                // The selections map is not consulted here; the selector is driven by item and
                // bean alone.
                selector.applyOption(item, bean);
                break;
            }
            case 4: {
                // This is the only kind whose result is passed back; every other branch returns
                // UNIT.
                return ConversationViewModel.onResult(
                        (String) first, (ConversationViewModel) second, (String) third, (Result) object
                );
            }
            case 3: {
                ConversationFragment fragment = (ConversationFragment) first;
                Callback countRef = (Callback) second;
                LinearLayoutManager manager = (LinearLayoutManager) third;
                List<BeesMessage> serverList = (List) object;
                // Scroll state is read before the adapter is cleared and notified, because the
                // layout manager's positions and child views still reflect the old list only until
                // then.
                int oldCount = serverList.size();
                // countRef holds the total shown after the previous call; 0 means nothing has been
                // shown yet.
                int prevTotal = countRef.element;
                int firstVisible = manager.findFirstVisibleItemPosition();
                View firstVisibleView = manager.findViewByPosition(firstVisible);
                int topOffset = (firstVisibleView != null) ? firstVisibleView.getTop() : 0;
                int lastVisible = manager.findLastVisibleItemPosition();
                ConversationAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    ArrayList<BeesMessage> filtered = new ArrayList<>();
                    for (BeesMessage message : serverList) {
                        MessageFlag messageFlag = message.getMessageFlag();
                        // A missing flag counts as NONE, so unflagged messages are kept only if
                        // NONE is shown.
                        if (messageFlag == null) {
                            messageFlag = MessageFlag.NONE;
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
                    // Growth is treated as items inserted above the viewport. For example,
                    // prevTotal 20, currentTotal 30 and firstVisible 5 give delta 10, and 5 <= 13
                    // holds. The view then jumps to position 15 at the same top offset, so the
                    // same message stays in place.
                    boolean insertionBeforeViewport = prevTotal > 0 && delta > 0 && firstVisible <= 3 + delta;
                    boolean deletionAboveViewport = prevTotal > 0 && currentTotal < prevTotal;
                    // Near bottom means the last visible row was within the last two of the old
                    // list, e.g. lastVisible >= 18 when prevTotal is 20. An empty old list always
                    // counts.
                    boolean wasNearBottom = prevTotal == 0 || lastVisible >= prevTotal - 2;
                    if (insertionBeforeViewport) {
                        manager.scrollToPositionWithOffset(delta + firstVisible, topOffset);
                    } else if (deletionAboveViewport) {
                        // keep the first visible position inside the new item range
                        int clamped = firstVisible;
                        if (clamped < 0) {
                            clamped = 0;
                        }
                        int lastIndex = currentTotal - 1;
                        if (lastIndex < 0) {
                            lastIndex = 0;
                        }
                        if (clamped > lastIndex) {
                            clamped = lastIndex;
                        }
                        if (currentTotal > 0) {
                            manager.scrollToPositionWithOffset(clamped, topOffset);
                        }
                    } else if (currentTotal > 0 && wasNearBottom) {
                        // The first fill goes to the latest message; later growth only keeps the
                        // list pinned to the bottom.
                        if (prevTotal == 0) {
                            fragment.scrollToLatest();
                        } else {
                            fragment.scrollToBottom();
                        }
                    }
                    // Saved for the next call, where it becomes prevTotal.
                    countRef.element = currentTotal;
                    // This depends on the unfiltered server list, not on the filtered count. 0 is
                    // View.VISIBLE, 8 is View.GONE.
                    fragment.binding.emptyView.setVisibility(serverList.isEmpty() ? 0 : 8);
                    break;
                } else {
                    ez2.q("adapter");
                    throw null;
                }
            }
            case 2: {
                ColorViewHolder holder = (ColorViewHolder) first;
                ColorItem item = (ColorItem) second;
                BeautySettingDialogVM.ColorBean bean = (BeautySettingDialogVM.ColorBean) third;
                Map<BeautySettingKey, CurrentSelected> map = (Map<BeautySettingKey, CurrentSelected>) object;
                BeautySettingKey key = item.key;
                // Same selection rule as for styles, but keyed on colorId.
                CurrentSelected current = map.get(key);
                boolean selected = ez2.b(current != null ? current.colorId : null, bean.getId());
                holder.primaryView.setSelected(selected);
                CurrentSelected currentTwo = map.get(key);
                boolean selectedTwo = ez2.b(currentTwo != null ? currentTwo.colorId : null, bean.getId());
                holder.secondaryView.setSelected(selectedTwo);
                CurrentSelected currentThree = map.get(key);
                // The overlay is visible only when the stored styleId equals "0"; a missing entry
                // hides it.
                int styleVis = ez2.b(currentThree != null ? currentThree.styleId : null, "0") ? 0 : 8;
                holder.overlayView.setVisibility(styleVis);
                break;
            }
            case 1: {
                ArrayList skillList = (ArrayList) first;
                Updater updater = (Updater) second;
                AgencySubAgentActivity activity = (AgencySubAgentActivity) third;
                LazyScope scope = (LazyScope) object;
                int defaultIndex = AgencySubAgentActivity.DEFAULT_INDEX;
                // The same list feeds the count, the key factory and the content factory, so index
                // i refers to one element in all three.
                scope.items(skillList.size(), new SubAgentItemKey(skillList), new as0(-632812321, true, new SubAgentItemContent(skillList, updater, activity)));
                break;
            }
            case 0: {
                ArrayList skillList = (ArrayList) first;
                Updater updater = (Updater) second;
                AgencySalaryAnchorActivity activity = (AgencySalaryAnchorActivity) third;
                LazyScope scope = (LazyScope) object;
                int defaultIndex = AgencySalaryAnchorActivity.DEFAULT_INDEX;
                scope.items(skillList.size(), new SalaryItemKey(skillList), new as0(-632812321, true, new SalaryItemContent(skillList, updater, activity)));
                break;
            }
            default: {
                LoginCallback callback = (LoginCallback) first;
                RegisterInfo registerInfo = (RegisterInfo) second;
                UserTask userTask = (UserTask) third;
                Result<User> result = (Result<User>) object;
                LoginErrorType errorType = LoginErrorType.LOGIN_GET_USER_ERROR;
                int code = result.code;
                // Only 200 proceeds to the IM login; every other code posts an error Resource.
                if (code == 200) {
                    try {
                        User data = (User) result.data;
                        if (data != null) {
                            // An existing connection is dropped before connecting with the new
                            // user's token.
                            if (IMCenter.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                                IMCenter.getInstance().disconnect();
                            }
                            // A user without an IM token cannot connect, so the error posted uses
                            // LOGIN_GET_USER_ERROR's code.
                            if (TextUtils.isEmpty(data.getImToken())) {
                                callback.postValue(Resource.error(errorType.code, registerInfo.getAccountType()));
                            } else {
                                String socketUrl = data.getSocketUrl();
                                // A null or empty socket URL keeps whatever URL is already
                                // configured.
                                if (socketUrl != null && socketUrl.length() != 0) {
                                    SocketConfig.setUrl(socketUrl);
                                }
                                BeesIMManager.setHeartbeat(data.getSocketHeart(), data.getSocketPongErrReconnect());
                                SocketClient client = SocketConfig.client;
                                if (client != null) {
                                    client.submit(new SocketTask(9));
                                }
                                BeesIMManager.login(data.getToken(), data.getUid(), new LoginResultListener(14));
                                String imToken = data.getImToken();
                                ImConnectHandler handler = new ImConnectHandler(data, callback, registerInfo, userTask, 20);
                                // The connect outcome goes to ImConnectHandler, which holds the
                                // callback, registerInfo and userTask for posting the final
                                // result.
                                IMCenter.getInstance().connect(imToken, 0, new ImConnectCallback(handler));
                            }
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else if (code == 4010) {
                    callback.postValue(Resource.error(4010, registerInfo.getAccountType(), result.getMsg()));
                } else if (code == 5200406) {
                    // This code logs a DeleteAccount logout and clears the stored uid and password
                    // with empty strings. It also resets the guide flag to false before posting
                    // the error.
                    Map<String, String> map = CommonUtils.singletonStringMap("LogoutReason", "DeleteAccount");
                    Analytics.INSTANCE.logEvent("Logout", SessionIdProvider.getSessionId(), map);
                    SharedPrefsHelper.put("", ActivityTracker.getApp().getString(R.string.db_key_uid_user_id));
                    SharedPrefsHelper.put("", ActivityTracker.getApp().getString(R.string.db_key_uid_user_psw));
                    SharedPrefsHelper.put(false, ActivityTracker.getApp().getString(R.string.db_key_show_guide));
                    callback.postValue(Resource.error(errorType.code, registerInfo.getAccountType()));
                } else if (code == 408) {
                    ToastUtil.show(R.string.user_have_been_banned);
                    callback.postValue(Resource.error(408, registerInfo.getAccountType(), result.getMsg()));
                } else if (code != 409) {
                    // Failure analytics need a context for Firebase, so both events are skipped
                    // without one, but the error is still posted. LoginResult joins the parts,
                    // e.g. code 500 with message "x" gives "apiLogin500x".
                    if (userTask.context != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("LoginType", registerInfo.getAccountType());
                        bundle.putString("LoginResult", "apiLogin" + result.code + result.getMsg());
                        FirebaseAnalytics.getInstance(userTask.context).logEvent("LoginFail", bundle);

                        Map<String, String> map = new HashMap<>();
                        map.put("LoginType", registerInfo.getAccountType());
                        map.put("LoginResult", "apiLogin" + result.code + result.getMsg());
                        Analytics.INSTANCE.logEvent("LoginFail", SessionIdProvider.getSessionId(), map);
                    }
                    callback.postValue(Resource.error(result.code, registerInfo.getAccountType(), result.getMsg()));
                } else {
                    callback.postValue(Resource.error(409, registerInfo.getAccountType(), result.getMsg()));
                }
                break;
            }
        }
        return unit;
    }
}

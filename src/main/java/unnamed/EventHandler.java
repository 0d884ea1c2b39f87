/*
 * Dispatches one callback per type index, covering view and dialog factories, network-result
 * handlers, Bees IM setup, on-call status sync and small predicates or formatters. Most branches
 * cast the argument, optionally touch shared static holders such as StatusHolder.status,
 * BeautyConfigStore or SessionIdProvider's current user, and return the Unit value. Branches 0, 8,
 * 10, 14, 23 and 24 return a built object or value instead. A cast throws ClassCastException for
 * the wrong type but lets null through, while the getClass calls reject null.
 */
package unnamed;

import com.bw.anchor.im.conversation.ConversationActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bw.anchor.MainActivity;
import com.bw.anchor.agency.AgencyRecordDetailActivity;
import com.bw.anchor.agency.AgencyRecordDetailOtherActivity;
import com.bw.anchor.agency.AgencyQAActivity;
import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.VideoChatWaitActivity;

import com.bw.anchor.bees.BeesAnchorConversationFragment;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.anchor.im.conversation.SystemSettingActivity;
import com.bw.anchor.mine.AnchorCallFinishActivity;
import com.bw.anchor.room.finish.AnchorRoomFinishActivity;
import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.bw.vv.splash.pojo.AppVersionBean;
import com.cLive.video.R;

import io.rong.imkit.model.OperationResult;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.EventBus;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Callback whose behaviour is chosen by the fixed type index; every branch casts its argument to
 * the type that branch expects. Kept: the Bees IM cases (8 to 10), the home's cases (15 to 19) and those
 * needing no missing screen.
 */
public final class EventHandler implements ConversationCallback {

    /**
     * Branch selector; values 0 to 27 have their own cases and anything else falls to the
     * Throwable branch.
     */
    public final int type;

    /**
     * Neither argument is stored; the type is always 19, so invoke only casts its argument to
     * Message and returns Unit.
     */
    public EventHandler(MainActivity activity,Ref.ObjectRef holder) {
        super();
        this.type = 19;
    }

    @Override
    public final Object invoke(Object e) {
        int type = this.type;
        // Returned by branch 24 when its argument is null.
        boolean isSystem = true;
        // Stays null in branches 11 and 18 when there is no current user, which makes the status
        // false.
        String value = null;
        // Unit value returned by every branch that has no result of its own.
        UnitValue temp = UnitValue.UNIT;
        switch (type) {
            case 0: {
                Context callback = (Context) e;
                int temp1 = AgencyQAActivity.QA_CODE;
                callback.getClass();
                TextView qaTitleView = new TextView(callback);
                qaTitleView.setTextSize(13);
                qaTitleView.setTextColor(Color.parseColor("#888888"));
                // LinkMovementMethod makes link spans in the text clickable; highlight colour 0 is
                // transparent, so tapped links show no highlight.
                qaTitleView.setMovementMethod(LinkMovementMethod.getInstance());
                qaTitleView.setHighlightColor(0);
                return qaTitleView;
            }
            case 1: {
                Result entry = (Result) e;
                int temp2 = AgencyRecordDetailActivity.RECORD_CODE;
                return temp;
            }
            case 2: {
                Result entry = (Result) e;
                int temp3 = AgencyRecordDetailOtherActivity.RECORD_OTHER_CODE;
                return temp;
            }
            case 3: {
                Result entry = (Result) e;
                int temp4 = AnchorCallFinishActivity.CALL_FINISH_CODE;
                return temp;
            }
            case 4: {
                String item = (String) e;
                return temp;
            }
            case 5: {
                Result entry = (Result) e;
                int temp5 = AnchorRoomFinishActivity.ROOM_FINISH_CODE;
                // Shows the result's message whatever the outcome.
                ToastUtil.showToast(0, entry.getMsg());
                return temp;
            }
            case 6: {
                Result result = (Result) e;
                // The config is cached only on success, but resultEvent receives every result,
                // failures included.
                if (result.isSuccess()) {
                    Object bean = result.data;
                    BeautyConfigStore.config = (BeautyConfigBean) bean;
                }
                BeautyConfigStore.resultEvent.setValue(result);
                return temp;
            }
            case 7: {
                BeautyConfigBean config = (BeautyConfigBean) e;
                // A null config posts nothing on the default EventBus.
                if (config != null) {
                    EventBus.getDefault().post(new BeautyConfigEvent(config));
                }
                return temp;
            }
            case 8: {
                Bundle args = (Bundle) e;
                // A null bundle fails here, before the fragment is created.
                args.getClass();
                Fragment fragment = new BeesAnchorConversationFragment();
                fragment.setArguments(args);
                return fragment;
            }
            case 9: {
                DeviceIdTuple deviceInfo = (DeviceIdTuple) e;
                Object state = BeesChatClient.state;
                String url = (String) deviceInfo.getServerUrl();
                // The server URL changes only for a non-empty value, while the heartbeat settings
                // are updated every time.
                if (url != null && url.length() != 0) {
                    BeesChatClient.setServerUrl(url);
                }
                BeesIMManager.updateHeartbeat((Integer) deviceInfo.getPingInterval(), (Integer) deviceInfo.getRetryLimit());
                return temp;
            }
            case 10: {
                TabEntry item = (TabEntry) e;
                item.getClass();
                // Predicate that matches only the tab titled exactly Call History; a null title
                // throws.
                return item.title.equals("Call History");
            }
            case 11: {
                Boolean oncall = (Boolean) e;
                MutableLiveData state = StatusHolder.status;
                User user = SessionIdProvider.getCurrentUser();
                if (user != null) {
                    value = user.getOncallStatus();
                }
                // areEqual tolerates null, so the status is true only for the string 1 and false
                // when there is no user or any other value.
                state.setValue(Intrinsics.areEqual(value, "1"));
                return temp;
            }
            case 12: {
                String intent = (String) e;
                int temp7 = ConversationActivity.defaultValue;
                return temp;
            }
            case 13:
                Result temp8 = (Result) e;
                return temp;
            case 14: {
                Pair pair = (Pair) e;
                pair.getClass();
                Object first = pair.getFirst();
                Object second = pair.getSecond();
                // Joins both halves with an equals sign, so Pair(a, 1) gives a=1; null halves
                // print as null.
                return first + "=" + second;
            }
            case 15: {
                Result bean = (Result) e;
                int temp9 = MainActivity.DEFAULT_INDEX;
                // The dialog appears only for a successful result whose download link is non-empty
                // and starts with http; the check is case-sensitive, so a link starting HTTPS
                // fails it.
                if (bean.isSuccess() && bean.data != null && !TextUtils.isEmpty(((AppVersionBean) bean.data).getDownloadLink())) {
                    AppVersionBean bean2 = (AppVersionBean) bean.data;
                    if (bean2 != null) {
                        String item = bean2.getDownloadLink();
                        if (item != null && StringsKt.startsWith(item, "http", false)) {
                            Object data = bean.data;
                            data.getClass();
                            AppVersionBean appVersionBean = (AppVersionBean) data;
                            Bundle args = new Bundle();
                            CheckVersionDialog entry = new CheckVersionDialog();
                            args.putParcelable("appVersionBean", appVersionBean);
                            args.putBoolean("fromAboutUs", false);
                            args.putBoolean("gotoMain", false);
                            entry.setArguments(args);
                            DialogShower.show(entry, null, null, 6);
                        }
                    }
                }
                return temp;
            }
            case 16: {
                Result result = (Result) e;
                int temp10 = MainActivity.DEFAULT_INDEX;
                User user = SessionIdProvider.getCurrentUser();
                if (user != null) {
                    // The user keeps the returned status, and StatusHolder becomes true only when
                    // the data equals the string 1.
                    user.setOncallStatus((String) result.data);
                }
                SessionIdProvider.saveUser(user);
                StatusHolder.status.setValue(Intrinsics.areEqual(result.data, "1"));
                return temp;
            }
            case 17: {
                Result result = (Result) e;
                int temp11 = MainActivity.DEFAULT_INDEX;
                return temp;
            }
            case 18: {
                Boolean oncall = (Boolean) e;
                int temp12 = MainActivity.DEFAULT_INDEX;
                MutableLiveData state = StatusHolder.status;
                User user = SessionIdProvider.getCurrentUser();
                if (user != null) {
                    value = user.getOncallStatus();
                }
                state.setValue(Intrinsics.areEqual(value, "1"));
                return temp;
            }
            case 19: {
                Message entry = (Message) e;
                int temp13 = MainActivity.DEFAULT_INDEX;
                return temp;
            }
            case 20:
                ToastUtil.show(0, ((Result) e).getMsg());
                return temp;
            case 21: {
                Result entry = (Result) e;
                String[] temp14 = com.bw.anchor.room.RoomDetailActivity.permissions;
                return temp;
            }
            case 22: {
                String intent = (String) e;
                String[] temp15 = com.bw.anchor.room.RoomDetailActivity.permissions;
                return temp;
            }
            case 23: {
                e.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
                // 2147483647, Integer.MAX_VALUE, without overflow.
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            }
            case 24:
                // True only for a null argument and false for anything else.
                return e != null ? false : isSystem;
            case 25: {
                OperationResult operation = (OperationResult) e;
                int temp16 = SystemSettingActivity.SETTING_CODE;
                operation.getClass();
                int code = operation.mResultCode;
                OperationResult.Action action = operation.mAction;
                // Result code 0 counts as success; clearing messages gets its own success and
                // failure strings, and every other action gets the generic ones.
                if (code == 0) {
                    if (action == OperationResult.Action.CLEAR_CONVERSATION_MESSAGES) {
                        ToastUtil.showToastRes(R.string.common_clear_success);
                    } else {
                        ToastUtil.showToastRes(R.string.common_success);
                    }
                } else if (action == OperationResult.Action.CLEAR_CONVERSATION_MESSAGES) {
                    ToastUtil.showToastRes(R.string.common_clear_failure);
                } else {
                    ToastUtil.showToastRes(R.string.common_fail);
                }
                return temp;
            }
            case 26: {
                Result entry = (Result) e;
                String[] temp17 = VideoChatViewActivity.PERMISSIONS;
                return temp;
            }
            case 27: {
                Boolean oncall = (Boolean) e;
                int temp18 = VideoChatWaitActivity.DEFAULT_VALUE;
                return temp;
            }
            default: {
                // The default branch only null-checks the Throwable and otherwise ignores it.
                Throwable item = (Throwable) e;
                item.getClass();
                return temp;
            }
        }
    }

    /**
     * Main constructor; the type is kept exactly as given.
     */
    public EventHandler(int type) {
        this.type = type;
    }
}

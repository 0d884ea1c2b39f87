/*
 * Takes a result or event and applies it to the screen, dialog or view that asked for it. Each
 * instance holds one action code and one target, and invoke picks the branch for that code, casts
 * the target and input, and updates the target's views, adapter or fields. Most branches share one
 * shape: stop a loading dialog or refresh spinner, check the Result's isSuccess flag and data,
 * then show or hide layouts and redraw lists. State lives on the targets and in shared stores such
 * as AgencyInfoStore and BeautyConfigStore. Bindings read through LateinitChecks must already be
 * set when invoke runs, or the call throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.agency.AgencyEditEmailActivity;
import com.bw.anchor.agency.AgencyRecordListActivity;
import com.bw.anchor.agency.AgencyRecordListOtherActivity;
import com.bw.anchor.agency.dialog.AgencyWithdrawDialog;
import com.bw.anchor.agency.dialog.AgencyWithdrawOtherDialog;
import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.agency.model.WithdrawOtherReq;
import com.bw.anchor.agency.model.WithdrawReq;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.anchor.call.beauty.dialog.fragment.BaseBeautySettingFragment;
import com.bw.anchor.call.beauty.dialog.viewmodel.BeautySettingDialogVM;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.call.dialog.CallSettingDialog;
import com.bw.anchor.gift.GiftIncomeDialog;
import com.bw.anchor.gift.GiftRewardDialog;
import com.bw.anchor.gift.pojo.GiftRewardBean;
import com.bw.anchor.interviewcall.InterviewCallActivity;
import com.bw.anchor.message.CallHistoryFragment;
import com.bw.anchor.message.CallHistoryViewModel;
import com.bw.anchor.message.data.CallHistoryItem;
import com.bw.anchor.mine.AboutUsActivity;
import com.bw.anchor.mine.dialog.country.CountryZoneDialog;
import com.bw.anchor.mine.edit.EditBioActivity;
import com.bw.anchor.mine.edit.EditNickNameActivity;
import com.bw.anchor.mine.widget.AnchorTaskTitleView;
import com.bw.anchor.room.finish.AnchorRoomFinishActivity;
import com.bw.anchor.room.finish.viewmodel.FinishViewModel;
import com.bw.anchor.room.pojo.RoomChargingInfo;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.room.widget.LiveRoomJoinChannelView;
import com.bw.framework.net.model.Result;
import com.bw.vv.main.call.widget.CallMsgSendView;
import com.bw.vv.splash.pojo.AppVersionBean;
import com.bw.widget.ImageTextButton;
import com.cLive.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * This maps an integer action code to one fixed handler. The target and input are cast to the
 * types each case expects, so pairing an action with the wrong target or input throws
 * ClassCastException. Every case returns the shared unit value except 18, which returns the
 * view model's result (cases 1-3, 12, 14, 15, 22 and 25 are out: see the README).
 */
public final class ActionDispatcher implements ConversationCallback {
    /**
     * Picks the branch that invoke runs. It is fixed at construction, so one instance always runs
     * the same handler. Any code without a case of its own runs the default branch.
     */
    public final int action;
    /**
     * The object the handler acts on, cast inside invoke to the type its branch expects. For code
     * 11 it is the callback itself, and for codes 13 and 17 it is a data bean rather than a view
     * or screen.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a mismatched pair only fails later, when invoke
     * casts the target.
     */
    public ActionDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Branches 7, 8, 10, 11, 17, 20 and 23 ignore input. The others cast it to Result, List,
     * ArrayList, Integer, a bean or a View. After the side effects it returns UnitValue.UNIT, so
     * callers can treat it as a function with no useful result.
     */
    @Override
    public final Object invoke(Object input) {
        Object target = this.target;
        List list = java.util.Collections.EMPTY_LIST;
        // The value nearly every branch returns once its work is done.
        UnitValue unitValue = UnitValue.UNIT;
        switch (this.action) {
            case 0:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) target;
                // The upgrade button and its badge follow one rule. Both are hidden (8, View.GONE)
                // when the bean's download link is null or empty, and shown (0, View.VISIBLE)
                // otherwise. A link of "" hides both, and any non-empty link shows both.
                View imageTextButton = aboutUsActivity.findViewById(R.id.upgradeButton);
                String downloadLink = ((AppVersionBean) input).getDownloadLink();
                imageTextButton.setVisibility((downloadLink == null || downloadLink.length() == 0) ? 8 : 0);
                View appCompatImageView = aboutUsActivity.findViewById(R.id.upgradeBadge);
                String downloadLink2 = ((AppVersionBean) input).getDownloadLink();
                appCompatImageView.setVisibility((downloadLink2 == null || downloadLink2.length() == 0) ? 8 : 0);
                // The listener is set whatever the link is. It gets code 0 and the same bean, so
                // the tap handler sees the version data this branch received.
                aboutUsActivity.findViewById(R.id.versionLayout).setOnClickListener(new ClickActionListener(0, (AppVersionBean) input));
                return unitValue;
            case 4:
                AgencyEditEmailActivity agencyEditEmailActivity = (AgencyEditEmailActivity) target;
                Result result = (Result) input;
                // The loading dialog is closed before the result is checked, so it goes away on
                // success and on failure alike.
                agencyEditEmailActivity.dismissLoadingDialog();
                if (result.isSuccess()) {
                    // On success the email held by the activity is written only into an agency
                    // bean that is already stored. saveAgency is then called with whatever getBean
                    // returned, and the screen finishes.
                    AgencyBean agency = AgencyInfoStore.getBean();
                    if (agency != null) {
                        agency.setEmail(agencyEditEmailActivity.email);
                    }
                    AgencyInfoStore.saveAgency(agency);
                    agencyEditEmailActivity.finish();
                } else {
                    // On failure the result's message is shown as a toast and the activity stays
                    // open.
                    ToastUtil.show(0, result.getMsg());
                }
                return unitValue;
            case 5:
                AgencyRecordListActivity agencyRecordListActivity = (AgencyRecordListActivity) target;
                Result result2 = (Result) input;
                // Each read of binding is checked. throwUninitialized raises an error naming the
                // field, so binding must be set before any result reaches this branch, and the
                // throw null after it ends the branch.
                AgencyRecordOtherBinding agencyRecordBinding = agencyRecordListActivity.binding;
                if (agencyRecordBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SmartRefreshLayout) agencyRecordBinding.refreshLayout).finishRefresh();
                // Both the refresh and the load-more indicators are finished on every result, so
                // whichever one is running stops.
                AgencyRecordOtherBinding agencyRecordBinding2 = agencyRecordListActivity.binding;
                if (agencyRecordBinding2 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SmartRefreshLayout) agencyRecordBinding2.refreshLayout).finishLoadMore();
                // The empty view shows when the request failed, when the view model is null, or
                // when its data is null or empty. It is hidden only when a success comes with at
                // least one item. The adapter is told to redraw in every case.
                if (result2.isSuccess()) {
                    AgencyViewModel agencyViewModel = agencyRecordListActivity.viewModel;
                    Collection mData = agencyViewModel != null ? agencyViewModel.getMData() : null;
                    if (mData != null && !mData.isEmpty()) {
                        AgencyRecordOtherBinding agencyRecordBinding3 = agencyRecordListActivity.binding;
                        if (agencyRecordBinding3 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        agencyRecordBinding3.emptyView.setVisibility(8);
                        RecyclerView.Adapter languageAdapter2 = agencyRecordListActivity.adapter;
                        if (languageAdapter2 != null) {
                        }
                        RecyclerView.Adapter recyclerAdapter = agencyRecordListActivity.adapter;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        AgencyRecordOtherBinding agencyRecordBinding4 = agencyRecordListActivity.binding;
                        if (agencyRecordBinding4 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        agencyRecordBinding4.emptyView.setVisibility(0);
                        RecyclerView.Adapter languageAdapter22 = agencyRecordListActivity.adapter;
                        if (languageAdapter22 != null) {
                        }
                        if (languageAdapter22 != null) {
                            languageAdapter22.notifyDataSetChanged();
                        }
                    }
                } else {
                    AgencyRecordOtherBinding agencyRecordBinding5 = agencyRecordListActivity.binding;
                    if (agencyRecordBinding5 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    agencyRecordBinding5.emptyView.setVisibility(0);
                    RecyclerView.Adapter languageAdapter23 = agencyRecordListActivity.adapter;
                    if (languageAdapter23 != null) {
                    }
                    if (languageAdapter23 != null) {
                        languageAdapter23.notifyDataSetChanged();
                    }
                }
                return unitValue;
            case 6:
                AgencyRecordListOtherActivity agencyRecordListOtherActivity = (AgencyRecordListOtherActivity) target;
                Result result3 = (Result) input;
                // Follows the same flow as code 5, for the other record list screen with its own
                // binding, view model and adapter. Failure or empty data shows the empty view, and
                // the adapter redraws either way.
                AgencyRecordOtherBinding agencyRecordOtherBinding = agencyRecordListOtherActivity.binding;
                if (agencyRecordOtherBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                agencyRecordOtherBinding.refreshLayout.finishRefresh();
                AgencyRecordOtherBinding agencyRecordOtherBinding2 = agencyRecordListOtherActivity.binding;
                if (agencyRecordOtherBinding2 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                agencyRecordOtherBinding2.refreshLayout.finishLoadMore();
                // Success with a non-empty collection hides the empty view. Any other outcome
                // shows it.
                if (result3.isSuccess()) {
                    AgencyViewModel agencyViewModel2 = agencyRecordListOtherActivity.viewModel;
                    Collection mData2 = agencyViewModel2 != null ? agencyViewModel2.getMData() : null;
                    if (mData2 != null && !mData2.isEmpty()) {
                        AgencyRecordOtherBinding agencyRecordOtherBinding3 = agencyRecordListOtherActivity.binding;
                        if (agencyRecordOtherBinding3 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        agencyRecordOtherBinding3.emptyView.setVisibility(8);
                        RecyclerView.Adapter languageAdapter24 = agencyRecordListOtherActivity.adapter;
                        if (languageAdapter24 != null) {
                        }
                        RecyclerView.Adapter recyclerAdapter2 = agencyRecordListOtherActivity.adapter;
                        if (recyclerAdapter2 != null) {
                            recyclerAdapter2.notifyDataSetChanged();
                        }
                    } else {
                        AgencyRecordOtherBinding agencyRecordOtherBinding4 = agencyRecordListOtherActivity.binding;
                        if (agencyRecordOtherBinding4 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        agencyRecordOtherBinding4.emptyView.setVisibility(0);
                        RecyclerView.Adapter languageAdapter25 = agencyRecordListOtherActivity.adapter;
                        if (languageAdapter25 != null) {
                        }
                        if (languageAdapter25 != null) {
                            languageAdapter25.notifyDataSetChanged();
                        }
                    }
                } else {
                    AgencyRecordOtherBinding agencyRecordOtherBinding5 = agencyRecordListOtherActivity.binding;
                    if (agencyRecordOtherBinding5 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    agencyRecordOtherBinding5.emptyView.setVisibility(0);
                    RecyclerView.Adapter languageAdapter26 = agencyRecordListOtherActivity.adapter;
                    if (languageAdapter26 != null) {
                    }
                    if (languageAdapter26 != null) {
                        languageAdapter26.notifyDataSetChanged();
                    }
                }
                return unitValue;
            case 7:
                AgencyWithdrawDialog agencyWithdrawDialog = (AgencyWithdrawDialog) target;
                Context context = agencyWithdrawDialog.getContext();
                // Closes the soft keyboard tied to the amount field before the request is built.
                // getClass() on systemService throws NullPointerException when the dialog has no
                // context, so the cast below never receives null.
                Object systemService = context != null ? context.getSystemService("input_method") : null;
                systemService.getClass();
                ((InputMethodManager) systemService).hideSoftInputFromWindow(agencyWithdrawDialog.amountInput.getWindowToken(), 0);
                // The withdrawal request combines the dialog's account, amount, account name and
                // pay type with the stored token. Nothing is sent while the view model is null.
                AgencyViewModel agencyViewModel3 = agencyWithdrawDialog.viewModel;
                if (agencyViewModel3 != null) {
                    agencyViewModel3.withdrawInsert(new WithdrawReq(agencyWithdrawDialog.account, AgencyInfoStore.getToken(), agencyWithdrawDialog.amount, agencyWithdrawDialog.accountName, agencyWithdrawDialog.payType));
                }
                return unitValue;
            case 8:
                AgencyWithdrawOtherDialog agencyWithdrawOtherDialog = (AgencyWithdrawOtherDialog) target;
                Context context2 = agencyWithdrawOtherDialog.getContext();
                // Same keyboard handling as code 7, including the NullPointerException when the
                // dialog has no context.
                Object systemService2 = context2 != null ? context2.getSystemService("input_method") : null;
                systemService2.getClass();
                ((InputMethodManager) systemService2).hideSoftInputFromWindow(agencyWithdrawOtherDialog.amountInput.getWindowToken(), 0);
                // This request carries only account, token and amount, and goes through
                // withdrawInsertOther instead of withdrawInsert.
                AgencyViewModel agencyViewModel4 = agencyWithdrawOtherDialog.viewModel;
                if (agencyViewModel4 != null) {
                    agencyViewModel4.withdrawInsertOther(new WithdrawOtherReq(agencyWithdrawOtherDialog.account, AgencyInfoStore.getToken(), agencyWithdrawOtherDialog.amount));
                }
                return unitValue;
            case 9:
                AnchorRoomFinishActivity anchorRoomFinishActivity = (AnchorRoomFinishActivity) target;
                Result result4 = (Result) input;
                // Dismissed first so the dialog closes whichever way the result goes.
                anchorRoomFinishActivity.dismissLoadingDialog();
                // A failed result and a successful one with null data both count as a miss.
                if (!result4.isSuccess() || result4.data == null) {
                    // retryCount lives on the activity and survives between calls. Values 0, 1 and
                    // 2 each raise it by one and request the charging info again. After three
                    // misses in a row the count is 3, so the fourth miss shows the empty state. A
                    // null roomInfo sends the request with a null session id.
                    int retryCount = anchorRoomFinishActivity.retryCount;
                    if (retryCount < 3) {
                        anchorRoomFinishActivity.retryCount = retryCount + 1;
                        FinishViewModel finishViewModel = anchorRoomFinishActivity.getViewModel();
                        RoomInfoBean roomInfoBean = anchorRoomFinishActivity.roomInfo;
                        finishViewModel.getChargingInfo(roomInfoBean != null ? roomInfoBean.getRoomLiveSessionId() : null);
                    } else {
                        // When retries are used up, the income and stats panels are hidden and the
                        // empty layout and its tip are shown.
                        RoomFinishBinding roomFinishBinding = anchorRoomFinishActivity.binding;
                        if (roomFinishBinding == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        roomFinishBinding.incomeLayout.setVisibility(8);
                        RoomFinishBinding roomFinishBinding2 = anchorRoomFinishActivity.binding;
                        if (roomFinishBinding2 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        roomFinishBinding2.statsLayout.setVisibility(8);
                        RoomFinishBinding roomFinishBinding3 = anchorRoomFinishActivity.binding;
                        if (roomFinishBinding3 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        roomFinishBinding3.emptyLayout.setVisibility(0);
                        RoomFinishBinding roomFinishBinding4 = anchorRoomFinishActivity.binding;
                        if (roomFinishBinding4 == null) {
                            LateinitChecks.throwUninitialized("binding");
                            throw null;
                        }
                        roomFinishBinding4.emptyTip.setVisibility(0);
                    }
                } else {
                    // On success the visibility is the reverse of the give-up case: panels shown,
                    // empty layout and tip hidden. Then each number is filled in.
                    RoomFinishBinding roomFinishBinding5 = anchorRoomFinishActivity.binding;
                    if (roomFinishBinding5 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    roomFinishBinding5.incomeLayout.setVisibility(0);
                    RoomFinishBinding roomFinishBinding6 = anchorRoomFinishActivity.binding;
                    if (roomFinishBinding6 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    roomFinishBinding6.statsLayout.setVisibility(0);
                    RoomFinishBinding roomFinishBinding7 = anchorRoomFinishActivity.binding;
                    if (roomFinishBinding7 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    roomFinishBinding7.emptyLayout.setVisibility(8);
                    RoomFinishBinding roomFinishBinding8 = anchorRoomFinishActivity.binding;
                    if (roomFinishBinding8 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    roomFinishBinding8.emptyTip.setVisibility(8);
                    RoomFinishBinding roomFinishBinding9 = anchorRoomFinishActivity.binding;
                    if (roomFinishBinding9 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView = roomFinishBinding9.chargingDiamondText;
                    Object data = result4.data;
                    // Each data.getClass() is a null check that always passes here, because the
                    // else branch is only reached with non-null data. Charging, total and gift
                    // diamonds and the user count all go through NumberFormatter.format.
                    data.getClass();
                    textView.setText(NumberFormatter.format(((RoomChargingInfo) data).getChargingDiamond()));
                    RoomFinishBinding roomFinishBinding10 = anchorRoomFinishActivity.binding;
                    if (roomFinishBinding10 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView2 = roomFinishBinding10.totalDiamondText;
                    Object data2 = result4.data;
                    data2.getClass();
                    textView2.setText(NumberFormatter.format(((RoomChargingInfo) data2).getTotalDiamond()));
                    RoomFinishBinding roomFinishBinding11 = anchorRoomFinishActivity.binding;
                    if (roomFinishBinding11 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView3 = roomFinishBinding11.giftDiamondText;
                    Object data3 = result4.data;
                    data3.getClass();
                    textView3.setText(NumberFormatter.format(((RoomChargingInfo) data3).getGiftDiamond()));
                    RoomFinishBinding roomFinishBinding12 = anchorRoomFinishActivity.binding;
                    if (roomFinishBinding12 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView4 = roomFinishBinding12.userCountText;
                    Object data4 = result4.data;
                    data4.getClass();
                    textView4.setText(NumberFormatter.format(((RoomChargingInfo) data4).getUserN()));
                    RoomFinishBinding roomFinishBinding13 = anchorRoomFinishActivity.binding;
                    if (roomFinishBinding13 == null) {
                        LateinitChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView textView5 = roomFinishBinding13.durationText;
                    Object data5 = result4.data;
                    data5.getClass();
                    // Duration may be null. A TextView treats setText(null) as empty text, so the
                    // field then shows nothing instead of a formatted time.
                    Number duration = ((RoomChargingInfo) data5).getDuration();
                    textView5.setText(duration != null ? DurationFormatter.format(duration.longValue()) : null);
                }
                return unitValue;
            case 10:
                AnchorTaskTitleView anchorTaskTitleView = (AnchorTaskTitleView) target;
                // Forwards to the title view's refresh listener. Nothing happens when none is set.
                RefreshListener refreshListener = anchorTaskTitleView.listener;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
                return unitValue;
            // The target is a no-argument function that is run as is. Input is not used.
            case 11:
                ((Function0) target).invoke();
                return unitValue;
            case 13:
                // Only a successful result replaces the stored config, but the target bean is
                // posted to configLiveData either way, so observers receive it even after a
                // failure. postValue may be called from any thread, and observers get the value
                // later on the main thread.
                BeautyConfigBean beautyConfigBean = (BeautyConfigBean) target;
                if (((Result) input).isSuccess()) {
                    BeautyConfigStore.config = beautyConfigBean;
                }
                BeautyConfigStore.configLiveData.postValue(beautyConfigBean);
                return unitValue;
            case 16:
                CallHistoryFragment callHistoryFragment = (CallHistoryFragment) target;
                List list3 = (List) input;
                // The refresh and load-more indicators are finished before the list is checked, so
                // they stop even when the list is empty.
                CallHistoryBinding callHistoryBinding = callHistoryFragment.binding;
                if (callHistoryBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SmartRefreshLayout) callHistoryBinding.refreshLayout).finishRefresh();
                CallHistoryBinding callHistoryBinding2 = callHistoryFragment.binding;
                if (callHistoryBinding2 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((SmartRefreshLayout) callHistoryBinding2.refreshLayout).finishLoadMore();
                // An empty list shows status state 1 and a non-empty list hides the status layout.
                // Either step is skipped when statusLayout is null.
                if (list3.isEmpty()) {
                    EmptyStateView emptyStateView3 = callHistoryFragment.statusLayout;
                    if (emptyStateView3 != null) {
                        emptyStateView3.show(1);
                    }
                } else {
                    EmptyStateView emptyStateView4 = callHistoryFragment.statusLayout;
                    if (emptyStateView4 != null) {
                        emptyStateView4.hide();
                    }
                }
                // The adapter takes the input list as its items and is redrawn. With no adapter
                // only the status change is visible.
                LanguageAdapter2 languageAdapter28 = callHistoryFragment.adapter;
                if (languageAdapter28 != null) {
                    languageAdapter28.items = list3;
                }
                if (languageAdapter28 != null) {
                    languageAdapter28.notifyDataSetChanged();
                }
                return unitValue;
            case 17:
                CallHistoryItem callHistoryItem = (CallHistoryItem) target;
                // Uses the top activity to open the group chat for a call history entry. Nothing
                // happens when there is no top activity or it is not a BaseActivity.
                Activity activity = ActivityTracker.getTopActivity();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    // When getUserRongyun() compares equal to Boolean.FALSE, the app's own
                    // conversation activity is started with extras. Otherwise the group id goes to
                    // RouteUtils as a GROUP conversation.
                    if (EqualityUtils.areEqual(callHistoryItem.getUserRongyun(), Boolean.FALSE)) {
                        ObjectWrapper objectWrapper = BeesIMManager.lock;
                        String groupId = callHistoryItem.getGroupId();
                        String conversationName = callHistoryItem.getNickname();
                        // Nothing opens without a group id. The title falls back to the group id
                        // when the nickname is null or empty: group id "g7" with nickname "" gives
                        // the title "g7". The same id fills both the conversation id and the
                        // target id extras.
                        if (groupId != null && groupId.length() != 0) {
                            if (conversationName == null || conversationName.length() == 0) {
                                conversationName = groupId;
                            }
                            Intent intent = new Intent(baseActivity, (Class<?>) ConversationActivityClass.activityClass);
                            intent.putExtra("bees_conversation_id", groupId);
                            intent.putExtra("bees_conversation_type", "group");
                            intent.putExtra("bees_conversation_title", conversationName);
                            intent.putExtra("bees_target_id", groupId);
                            baseActivity.startActivity(intent);
                        }
                    } else {
                        RouteUtils.routeToConversationActivity(baseActivity, Conversation.ConversationType.GROUP, callHistoryItem.getGroupId());
                    }
                }
                return unitValue;
            case 18:
                return CallHistoryViewModel.loadCallHistory$lambda$0((CallHistoryViewModel) target, (Result) input);
            case 19:
                CallMsgSendView callMsgSendView = (CallMsgSendView) target;
                AppCompatEditText appCompatEditText = (AppCompatEditText) callMsgSendView.binding.etMsg;
                // The field's current text is read once, used for the empty check and sent as is,
                // with no trimming.
                String message = String.valueOf(appCompatEditText.getText());
                // An empty message shows the field's hint as a toast and sends nothing. Otherwise
                // the text goes to the listener if one is set, and the field is cleared even when
                // there is no listener.
                if (TextUtils.isEmpty(message)) {
                    ToastUtil.show(0, appCompatEditText.getHint().toString());
                } else {
                    CallMessageSender callMessageSender = callMsgSendView.listener;
                    if (callMessageSender != null) {
                        callMessageSender.send(message);
                    }
                    appCompatEditText.setText("");
                }
                return unitValue;
            // Turns the beauty switch off. Input is not used.
            case 20:
                ((CallSettingDialog) target).updateBeautySwitch(false);
                return unitValue;
            case 21:
                CountryZoneDialog countryZoneDialog = (CountryZoneDialog) target;
                Result result6 = (Result) input;
                // Only a success with a non-null list changes anything. The dialog's items list is
                // cleared and refilled in place, then the adapter redraws. Without an adapter the
                // old items stay.
                if (result6.isSuccess()) {
                    ArrayList arrayList2 = (ArrayList) result6.data;
                    if (arrayList2 != null) {
                        RecyclerView.Adapter languageAdapter29 = countryZoneDialog.adapter;
                        if (languageAdapter29 != null) {
                            countryZoneDialog.items.clear(); countryZoneDialog.items.addAll(arrayList2);
                        }
                        if (languageAdapter29 != null) {
                            languageAdapter29.notifyDataSetChanged();
                        }
                    }
                }
                return unitValue;
            case 23:
                EditBioActivity editBioActivity = (EditBioActivity) target;
                // The input is not checked. Any call closes the loading dialog and tags the
                // activity's own intent with the bio edit type. It then returns that intent as
                // RESULT_OK (-1) and finishes.
                editBioActivity.dismissLoadingDialog();
                editBioActivity.getIntent().putExtra("EditTypeKey", EditType.Edit_BIO.getCode());
                editBioActivity.setResult(-1, editBioActivity.getIntent());
                editBioActivity.finish();
                return unitValue;
            case 24:
                EditNickNameActivity editNickNameActivity = (EditNickNameActivity) target;
                Integer num2 = (Integer) input;
                editNickNameActivity.dismissLoadingDialog();
                // Only an exact match with the fail code keeps the screen open, and then only the
                // loading dialog closes. A null input, or any other code, counts as success.
                int failCode = EditType.Edit_FAIL.getCode();
                if (num2 == null || num2.intValue() != failCode) {
                    // On success the intent carries the nickname edit type and the field's current
                    // text. It is returned as RESULT_OK (-1) and the screen finishes.
                    editNickNameActivity.getIntent().putExtra("EditTypeKey", EditType.Edit_NickName.getCode());
                    Intent intent2 = editNickNameActivity.getIntent();
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) editNickNameActivity.getBinding().etNickName;
                    intent2.putExtra("EditResultKey", String.valueOf(appCompatEditText2.getText()));
                    editNickNameActivity.setResult(-1, editNickNameActivity.getIntent());
                    editNickNameActivity.finish();
                }
                return unitValue;
            case 26:
                GiftIncomeDialog giftIncomeDialog = (GiftIncomeDialog) target;
                ArrayList arrayList3 = (ArrayList) input;
                // A null or empty list leaves the adapter's earlier items on screen. A non-empty
                // one replaces them and triggers a redraw.
                if (arrayList3 != null && !arrayList3.isEmpty()) {
                    LanguageAdapter2 languageAdapter210 = giftIncomeDialog.adapter;
                    if (languageAdapter210 != null) {
                        languageAdapter210.items = arrayList3;
                    }
                    if (languageAdapter210 != null) {
                        languageAdapter210.notifyDataSetChanged();
                    }
                }
                return unitValue;
            case 27:
                GiftRewardBean giftRewardBean = (GiftRewardBean) input;
                GiftRewardDialog giftRewardDialog = (GiftRewardDialog) target;
                // Nothing changes unless the bean is non-null and has at least one gift. Then the
                // adapter items, the income text and the redraw are all updated.
                if (giftRewardBean != null) {
                    List<GiftRewardBean.Gift> gifts = giftRewardBean.getGifts();
                    if (gifts != null && !gifts.isEmpty()) {
                        LanguageAdapter2 languageAdapter211 = giftRewardDialog.adapter;
                        if (languageAdapter211 != null) {
                            List<GiftRewardBean.Gift> gifts2 = giftRewardBean.getGifts();
                            // getClass() forces a non-null list. It passes here because the gifts
                            // were checked just above.
                            gifts2.getClass();
                            languageAdapter211.items = gifts2;
                        }
                        ((GiftRewardBinding) giftRewardDialog.getBinding()).incomeText.setText("" + giftRewardBean.getIncomeBeans());
                        RecyclerView.Adapter recyclerAdapter3 = giftRewardDialog.adapter;
                        if (recyclerAdapter3 != null) {
                            recyclerAdapter3.notifyDataSetChanged();
                        }
                    }
                }
                return unitValue;
            case 28:
                InterviewCallActivity interviewCallActivity = (InterviewCallActivity) target;
                Result result7 = (Result) input;
                // On success with data, the new config is applied to the call's beauty handler and
                // options. The previous appliedBeauty is passed in and replaced by the returned
                // value.
                if (result7.isSuccess()) {
                    Object configData = result7.data;
                    if (configData != null) {
                        BeautyConfigBean currentConfig = BeautyConfigStore.config;
                        interviewCallActivity.appliedBeauty = BeautyConfigStore.apply(interviewCallActivity.beautyHandler, interviewCallActivity.beautyOptions, (BeautyConfigBean) configData, interviewCallActivity.appliedBeauty);
                        return unitValue;
                    }
                }
                // Reached on failure and on a success with null data, so both cases show the
                // result's message.
                ToastUtil.show(0, result7.getMsg());
                return unitValue;
            default:
                // Any code without its own case ends up here. It expects a LiveRoomJoinChannelView
                // target and a View input, and passes both to resetToScreenEdge.
                LiveRoomJoinChannelView.resetToScreenEdge((LiveRoomJoinChannelView) target, (View) input);
                return unitValue;
        }
    }
}

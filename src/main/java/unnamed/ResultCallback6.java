package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.MainActivity;
import com.bw.anchor.bees.BeesQuickReplyMsgDialog;
import com.bw.anchor.im.message.model.GroupInfo;
import com.bw.anchor.im.message.model.GroupInfoBean;
import com.bw.framework.net.model.Result;
import com.bw.framework.tab.Tab;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResultCallback6 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultCallback6(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        int index = 0;
        switch (kind) {
            case 3: {
                // Group info loaded for the quick reply dialog
                String groupId = (String) first;
                BeesQuickReplyMsgDialog replyDialog = (BeesQuickReplyMsgDialog) second;
                Result result = (Result) value;
                if (result.isSuccess() && result.data != null) {
                    String nickname = ((GroupInfoBean) result.data).getUserNickname();
                    GroupInfoBean bean = (GroupInfoBean) result.data;
                    GroupInfo info = new GroupInfo(groupId, nickname, bean == null ? null : bean.getUserProfileImg());
                    GroupInfoCache.INSTANCE.put(info);
                    replyDialog.bindUserInfo(info);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String groupId = (String) first;
                GroupInfoCache groupInfoCache = (GroupInfoCache) second;
                Result result2 = (Result) value;
                if (result2.isSuccess() && result2.data != null) {
                    groupInfoCache.put(new GroupInfo(groupId, ((GroupInfoBean) result2.data).getUserNickname(), ((GroupInfoBean) result2.data).getUserProfileImg()));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Shows a quick reply dialog for an incoming message while another tab is selected
                MainActivity mainActivity = (MainActivity) first;
                Ref.ObjectRef dialog = (Ref.ObjectRef) second;
                BeesMessage message = (BeesMessage) value;
                if (mainActivity.messageTab != null) {
                    Activity topActivity = ActivityTracker.getTopActivity();
                    MessageParser messageParser = MessageParser.INSTANCE;
                    Message2 parse2 = messageParser.parse(message);
                    if (topActivity != null && (topActivity instanceof MainActivity) && ((parse2 instanceof TextMessage2) || (parse2 instanceof BeesImageMessage) || (parse2 instanceof FileMessage2) || (parse2 instanceof FileMessage) || (parse2 instanceof CustomMessage))) {
                        ArrayList arrayList = mainActivity.tabs;
                        Tab messageTab = mainActivity.messageTab;
                        int indexOf = arrayList.indexOf(messageTab);
                        if (indexOf >= 0) {
                            BlockListBinding mainBinding = mainActivity.viewBinding;
                            if (mainBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (((TabLayout) mainBinding.tabLayout).getSelectedTabPosition() != indexOf) {
                                Message2 newParseMessage = messageParser.parse(message);
                                String messageText = newParseMessage instanceof TextMessage2 ? ((TextMessage2) newParseMessage).getContent() : BeesMessageParser.getDisplayText(message);
                                if (messageText.length() <= 0) {
                                    messageText = null;
                                }
                                if (messageText != null) {
                                    if (dialog.element != null && !mainActivity.isFinishing()) {
                                        Fragment element = (BeesQuickReplyMsgDialog) dialog.element;
                                        if ((element != null ? element.getFragmentManager() : null) != null) {
                                            DialogFragment shownDialog = (BeesQuickReplyMsgDialog) dialog.element;
                                            if (shownDialog != null) {
                                                shownDialog.dismissAllowingStateLoss();
                                            }
                                        }
                                    }
                                    BeesChatClient beesChatClient = BeesChatClient.INSTANCE;
                                    String userId = BeesChatClient.getUserId();
                                    ConversationNotice info = ConversationKeys.forMessage(message, userId == null ? "" : userId);
                                    BeesQuickReplyMsgDialog replyDialog = new BeesQuickReplyMsgDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msgStr", messageText);
                                    String targetId = info.targetId;
                                    bundle.putString("targetId", targetId != null ? targetId : "");
                                    bundle.putString("conversationId", info.conversationId);
                                    bundle.putString("conversationType", info.conversationType);
                                    bundle.putString("conversationTitle", info.displayName);
                                    replyDialog.setArguments(bundle);
                                    dialog.element = replyDialog;
                                    DialogShower.show(replyDialog, null, null, 6);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}

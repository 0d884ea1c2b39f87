// Stand-in for the RongCloud IM kit (io.rong.imkit.conversation.ConversationFragment): one conversation's screen. Its conversation is the one
// given to initConversation, else the hosting activity's intent extras "targetId" and "ConversationType" (as RouteUtils puts them).
// Shows the history newest last (a registered provider's row for a message it takes, else the message's summary, the anchor's
// own ones marked "me: "), clears the unread count while shown,
// adds messages received in or sent to this conversation, and sends the input panel's text as a TextMessage through IMCenter.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

import unnamed.BaseMessageProvider;

public class ConversationFragment extends Fragment {
    /**
     * Only the latest 20 messages load, with no paging back, unlike the kit's list, which loads
     * older history as the user scrolls up.
     */
    private static final int HISTORY_COUNT = 20;
    private String targetId;
    private Conversation.ConversationType type;
    private LinearLayout messageList;
    private RongExtension rongExtension;

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (!isThisConversation(message)) return false;
            addMessage(message);
            if (isResumed()) IMCenter.getInstance().clearMessagesUnreadStatus(type, targetId, null);
            return false;
        }
    };

    private final IRongCallback.ISendMessageCallback sentListener = new IRongCallback.ISendMessageCallback() {
        @Override
        public void onAttached(Message message) {
        }

        @Override
        public void onSuccess(Message message) {
            if (isThisConversation(message)) addMessage(message);
        }

        @Override
        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        }
    };

    public void initConversation(String targetId, Conversation.ConversationType type, Bundle bundle) {
        this.targetId = targetId;
        this.type = type;
    }

    public RongExtension getRongExtension() {
        return rongExtension;
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (targetId == null && getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            targetId = intent.getStringExtra("targetId");
            String typeName = intent.getStringExtra("ConversationType");
            type = typeName == null ? null : Conversation.ConversationType.valueOf(typeName.toUpperCase(Locale.ROOT));
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(requireContext());
        messageList = new LinearLayout(requireContext());
        messageList.setOrientation(LinearLayout.VERTICAL);
        // This is a plain ScrollView of rows, so new messages are appended but the view does not
        // scroll to them as the kit's list does.
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        rongExtension = new RongExtension(requireContext());
        root.addView(rongExtension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rongExtension.getInputPanel().getSendButton().setOnClickListener(v -> sendText());
        if (type != null) {
            List<Message> history = RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, HISTORY_COUNT);
            for (int i = history.size() - 1; i >= 0; i--) addMessage(history.get(i));
        }
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().addSendMessageListener(sentListener);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type != null) IMCenter.getInstance().clearMessagesUnreadStatus(type, targetId, null);
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().removeSendMessageListener(sentListener);
        super.onDestroyView();
    }

    private void sendText() {
        String text = rongExtension.getInputPanel().getEditText().getText().toString();
        if (TextUtils.isEmpty(text.trim()) || type == null) return;
        rongExtension.getInputPanel().getEditText().setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
    }

    private boolean isThisConversation(Message message) {
        return message.getConversationType() == type && TextUtils.equals(message.getTargetId(), targetId);
    }

    private void addMessage(Message message) {
        if (messageList == null) return;
        BaseMessageProvider provider = RongConfigCenter.conversationConfig().getMessageProvider(message.getContent());
        if (provider != null) {
            ViewHolder holder = provider.onCreateMessageContentViewHolder(messageList, 0);
            provider.bindMessageContentViewHolder(holder, holder, message.getContent(), new UiMessage(message), messageList.getChildCount(), null, null);
            messageList.addView(holder.itemView);
            return;
        }
        TextView row = new TextView(requireContext());
        CharSequence summary = RongConfigCenter.conversationConfig().getMessageSummary(requireContext(), message.getContent());
        row.setText(message.getMessageDirection() == Message.MessageDirection.SEND ? "me: " + summary : summary);
        messageList.addView(row);
    }
}

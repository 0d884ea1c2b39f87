/*
 * Drives the chat screen end to end under Robolectric against the stub backend. Each test seeds
 * server data, opens the messages tab through MessageFragmentTest.openTab, delivers RongCloud
 * messages, then builds ConversationActivity from the intent that the tab or the kit's router
 * recorded. Assertions read the rendered views through the static helpers messages and dialog, and
 * read the requests the server recorded (reply gold, chat-log reviews, reports, block list).
 * Loading, sending and delivery finish asynchronously, so each step polls with waitFor instead of
 * asserting at once. cleanUp empties the local conversation store and signs out after every test.
 */
package com.bw.anchor.im.conversation;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.im.message.VideoLineMessage;
import com.bw.anchor.im.message.quickreply.QuickReplyMsgDialog;
import com.bw.anchor.message.MessageFragmentTest;
import com.bw.im.message.quickreply.QuickConversationDialog;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.ralsario.im.ui.message.BessMsgFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import stub.backend.BackendServer;
import unnamed.SessionIdProvider;

/** A RongCloud chat opened from the messages tab: history, send, receive, unread, quick reply to another chat, report and block, call records. */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    /**
     * The same server instance the app talks to; each test seeds its own group and user ids (8001,
     * 8002, 8003), so a lookup by id in one test cannot match data that another test seeded.
     */
    static final BackendServer SERVER = TestBackend.SERVER;
    static final Conversation.ConversationType GROUP = Conversation.ConversationType.GROUP;

    /**
     * Without this cleanup, conversations and unread counts from one test would show in the next
     * test's messages tab and break its row-count waits.
     */
    @After
    public void cleanUp() {
        // Fetches at most 100 conversations (offset 0, count 100) across every conversation type,
        // which covers the handful these tests create.
        for (Conversation c : RongIMClient.getInstance().getConversations(0, 100, Conversation.ConversationType.values())) {
            RongIMClient.getInstance().removeConversation(c.getConversationType(), c.getTargetId());
        }
        // Clearing the saved user signs out, so the next test's openTab starts from no session.
        SessionIdProvider.saveUser(null);
    }

    /** The chat's message rows as the kit's conversation fragment shows them. */
    static List<String> messages(ConversationActivity activity) {
        // The helper depends on the fragment's layout: a LinearLayout root whose first child
        // holds, as its own first child, the LinearLayout of message rows. Any other layout fails
        // here with a ClassCastException.
        LinearLayout root = (LinearLayout) activity.conversationFragment.requireView();
        LinearLayout list = (LinearLayout) ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0);
        List<String> rows = new ArrayList<>();
        // Rows are read in display order and each row must be a TextView; a sent text reads with a
        // "me: " prefix, for example "me: hello Lily".
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i)).getText().toString());
        return rows;
    }

    static DialogFragment dialog(FragmentActivity activity, Class<?> type) {
        // Only a fragment whose view exists counts, so a dialog that is added but not yet created
        // reads as absent and waitFor keeps polling; the result is null when none matches, and the
        // type must be a DialogFragment subclass or the cast fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return (DialogFragment) f;
        return null;
    }

    /**
     * One long flow in a single chat: order matters, because later waits count every row sent
     * before them (four rows by the second received message) and blocking at the end finishes the
     * activity.
     */
    @Test
    public void opensFromTheListSendsReceivesRepliesQuicklyReportsAndBlocks() throws Exception {
        // Registers group g-8001 with the name "Lily", which the chat title must later show.
        SERVER.rongChat.setGroup("g-8001", "Lily", null, "r-8001");
        // With hasShow true the reply-gold banner appears; sumN 2 and totalN 5 render as "Replies
        // 2/5".
        com.google.gson.JsonObject gold = new com.google.gson.JsonObject();
        gold.addProperty("hasShow", true);
        gold.addProperty("sumN", 2);
        gold.addProperty("totalN", 5);
        SERVER.rongChat.replyGold.put("g-8001", gold);
        // The id given here is the one later asserted as the sender of the anchor's own message
        // and as the owner of the block list.
        BessMsgFragment tab = MessageFragmentTest.openTab("20008001");
        MessageFragmentTest.rongMessage("g-8001", "hi anchor", GROUP);
        // The tab row appears only after delivery; clicking before then would hit a missing child.
        waitFor(() -> MessageFragmentTest.rows(tab).size() == 1);
        ((RecyclerView) tab.requireView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it; resolving it through the
        // package manager checks that it targets ConversationActivity, and the same intent then
        // builds the chat so its extras carry the target.
        Intent route = Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), tab.requireActivity().getPackageManager().resolveActivity(route, 0).activityInfo.name);

        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, route).setup().get();
        // The title comes from the server's group name and the history from the message delivered
        // before opening, so both are awaited together.
        waitFor(() -> "Lily".equals(chat.getBinding().tvTitle.getText().toString()) && messages(chat).equals(List.of("hi anchor")));
        // Opening the chat marks its messages read.
        assertEquals(0, RongIMClient.getInstance().getConversation(GROUP, "g-8001").getUnreadMessageCount());
        // The reply gold offer shows its count until closed.
        waitFor(() -> chat.getBinding().goldView.isShown() && "Replies 2/5".equals(chat.getBinding().goldView.getText().toString()));
        // Closing the banner is reported to the server: its stored hasShow flips to false.
        chat.getBinding().extraButton.performClick();
        waitFor(() -> !chat.getBinding().goldView.isShown());
        assertTrue(!SERVER.rongChat.replyGold.get("g-8001").get("hasShow").getAsBoolean());

        ConversationFragment kit = chat.conversationFragment;
        // The input panel's gift button shows the gifts' income, as in the Bees chat.
        kit.getRongExtension().getInputPanel().getRootView().findViewById(R.id.input_panel_gift_btn).performClick();
        waitFor(() -> dialog(chat, com.bw.anchor.gift.GiftIncomeDialog.class) != null);
        // dismissAllowingStateLoss removes the dialog without throwing if the activity's state has
        // already been saved.
        dialog(chat, com.bw.anchor.gift.GiftIncomeDialog.class).dismissAllowingStateLoss();
        EditText input = kit.getRongExtension().getInputPanel().getEditText();
        input.setText("hello Lily");
        kit.getRongExtension().getInputPanel().getSendButton().performClick();
        // The received message stays first; the send appends a second row.
        waitFor(() -> messages(chat).equals(List.of("hi anchor", "me: hello Lily")));
        // Asks the store for one message starting from the newest (-1), which is the text just
        // sent.
        Message sent = RongIMClient.getInstance().getHistoryMessages(GROUP, "g-8001", -1, 1).get(0);
        assertEquals("hello Lily", ((TextMessage) sent.getContent()).getContent());
        assertEquals(Message.SentStatus.SENT, sent.getSentStatus());
        assertEquals("20008001", sent.getSenderUserId());
        assertNull(chat.lastMessage);
        // A sent image goes to chat-log review.
        ImageMessage image = ImageMessage.obtain(null, Uri.parse("file:///photo.jpg"));
        image.setMediaUrl(Uri.parse("https://img.example/photo.jpg"));
        // Sent through IMCenter rather than the input panel, with no callbacks; the review request
        // is still made, and it arrives asynchronously.
        IMCenter.getInstance().sendMessage(Message.obtain("g-8001", GROUP, image), null, null, null);
        waitFor(() -> SERVER.rongChat.chatLogReviews.size() == 1);
        assertEquals("https://img.example/photo.jpg", SERVER.rongChat.chatLogReviews.get(0).get("url").getAsString());
        assertEquals("RC:ImgMsg", SERVER.rongChat.chatLogReviews.get(0).get("msgType").getAsString());

        MessageFragmentTest.rongMessage("g-8001", "are you there", GROUP);
        // Four rows: the received greeting, the sent text, the sent image and this message.
        waitFor(() -> messages(chat).size() == 4);
        // A message arriving while its chat is open does not raise the unread count.
        assertEquals(0, RongIMClient.getInstance().getConversation(GROUP, "g-8001").getUnreadMessageCount());

        // A message in another chat pops up as a quick reply; tapping it opens that chat in a bottom dialog.
        SERVER.rongChat.setGroup("g-8002", "Mia", null, "r-8002");
        // Arrives in g-8002 while g-8001 is on screen, which raises the quick-reply popup instead
        // of adding a row.
        MessageFragmentTest.rongMessage("g-8002", "psst", GROUP);
        waitFor(() -> dialog(chat, QuickReplyMsgDialog.class) != null);
        QuickReplyMsgDialog quick = (QuickReplyMsgDialog) dialog(chat, QuickReplyMsgDialog.class);
        // The sender's name loads after the popup is shown, from the group registered just above.
        waitFor(() -> "Mia".equals(quick.nickNameView.getText().toString()));
        assertEquals("psst", quick.msgTextView.getText().toString());
        quick.requireView().findViewById(R.id.layoutQuickReply).performClick();
        waitFor(() -> dialog(chat, QuickConversationDialog.class) != null);
        ((DialogFragment) dialog(chat, QuickConversationDialog.class)).dismissAllowingStateLoss();

        // Report with a reason, then block: the user joins the anchor's block list and the chat closes.
        chat.getBinding().moreButton.performClick();
        waitFor(() -> dialog(chat, com.bw.anchor.im.blacklist.dialog.ReportBlockDialog.class) != null);
        dialog(chat, com.bw.anchor.im.blacklist.dialog.ReportBlockDialog.class).requireView().findViewById(R.id.tvReport).performClick();
        // The reasons load after the dialog opens; waiting for all four rows keeps the click below
        // from landing on a missing child.
        waitFor(() -> dialog(chat, com.bw.anchor.im.blacklist.dialog.ReportDialog.class) != null
            && ((RecyclerView) dialog(chat, com.bw.anchor.im.blacklist.dialog.ReportDialog.class).requireView().findViewById(R.id.rvReport)).getChildCount() == 4);
        // Row 1 picks a reason and a click on the title submits it; the server records the chosen
        // reason in brackets.
        View report = dialog(chat, com.bw.anchor.im.blacklist.dialog.ReportDialog.class).requireView();
        ((RecyclerView) report.findViewById(R.id.rvReport)).getChildAt(1).performClick();
        ((com.bw.anchor.im.blacklist.dialog.ReportDialog) dialog(chat, com.bw.anchor.im.blacklist.dialog.ReportDialog.class)).binding.tvTitle.performClick();
        waitFor(() -> SERVER.rongChat.reports.size() == 1);
        assertEquals("[Fraud]", SERVER.rongChat.reports.get(0).get("content").getAsString());

        // The more menu is opened again because the report flow closed it.
        chat.getBinding().moreButton.performClick();
        waitFor(() -> dialog(chat, com.bw.anchor.im.blacklist.dialog.ReportBlockDialog.class) != null);
        dialog(chat, com.bw.anchor.im.blacklist.dialog.ReportBlockDialog.class).requireView().findViewById(R.id.tvBlock).performClick();
        waitFor(() -> dialog(chat, com.bw.anchor.im.blacklist.dialog.BlockDialog.class) != null);
        dialog(chat, com.bw.anchor.im.blacklist.dialog.BlockDialog.class).requireView().findViewById(R.id.tvConfirm).performClick();
        // Confirming the block finishes the chat activity.
        waitFor(chat::isFinishing);
        // The blocked chat is stored on the server under the signed-in anchor's id.
        assertEquals("g-8001", SERVER.rongChat.blacklist("20008001").get(0).getAsJsonObject().get("groupId").getAsString());
        // Blocking also removes the conversation from the local store.
        assertNull(RongIMClient.getInstance().getConversation(GROUP, "g-8001"));
    }

    /** A call record (sent after a call) reads "Video call" in the messages tab and shows as its own row in the chat, whose report opens the call's report. */
    @Test
    public void aCallRecordShowsItsRowAndReportsItsCall() throws Exception {
        // setGroup's last argument, "r-8003", is reused below as the call record's sender.
        SERVER.rongChat.setGroup("g-8003", "Lily", null, "r-8003");
        BessMsgFragment tab = MessageFragmentTest.openTab("20008003");
        Message call = Message.obtain("g-8003", GROUP, VideoLineMessage.obtain("Video call 00:30", "ch-8003", "tk-8003"));
        // The sender is the group's other side rather than the signed-in anchor 20008003.
        call.setSenderUserId("r-8003");
        // receiveMessage feeds the record in as though it had arrived from the server.
        IMCenter.getInstance().receiveMessage(call);
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> MessageFragmentTest.rows(tab).size() == 1);
        // The tab's brief shows only "Video call", while the chat row below shows the whole
        // content with its duration.
        assertEquals("Video call", ((TextView) list.getChildAt(0).findViewById(R.id.tvBrief)).getText().toString());
        list.getChildAt(0).performClick();
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
            Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        // Finds the first message content layout under the chat fragment's first child, which is
        // the call record's row.
        View row = ((android.view.ViewGroup) ((android.view.ViewGroup) chat.conversationFragment.requireView()).getChildAt(0)).findViewById(R.id.layoutImContent);
        assertEquals("Video call 00:30", ((TextView) row.findViewById(R.id.rc_text)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutReportIm).getVisibility());
        row.findViewById(R.id.layoutReportIm).performClick();
        waitFor(() -> dialog(chat, ReportCallDialog.class) != null);
        // The report dialog receives the channel name stored in the call record.
        assertEquals("ch-8003", ((ReportCallDialog) dialog(chat, ReportCallDialog.class)).channelName);
    }

    /** The system chat shows the app's name and opens its settings: pin to top and clearing its messages. */
    @Test
    public void systemChatOpensItsSettings() throws Exception {
        // No group is registered: the system chat takes its title from the app, not from the
        // server.
        BessMsgFragment tab = MessageFragmentTest.openTab("20008002");
        MessageFragmentTest.rongMessage("sys-8002", "notice", Conversation.ConversationType.SYSTEM);
        waitFor(() -> RongIMClient.getInstance().getConversation(Conversation.ConversationType.SYSTEM, "sys-8002") != null);
        // The chat is routed through the kit's router directly instead of through a tab row.
        RouteUtils.routeToConversationActivity(tab.requireActivity(), Conversation.ConversationType.SYSTEM, "sys-8002", null);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
            Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> "cLive".equals(chat.getBinding().tvTitle.getText().toString()) && messages(chat).equals(List.of("notice")));

        chat.getBinding().moreButton.performClick();
        // For a system chat the more button starts the settings screen, passing the target id as
        // "target_id".
        Intent settings = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals("sys-8002", settings.getStringExtra("target_id"));
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class, settings).setup().get();
        ((android.view.ViewGroup) activity.switchItem).getChildAt(1).performClick();
        assertTrue(RongIMClient.getInstance().getConversation(Conversation.ConversationType.SYSTEM, "sys-8002").isTop());
        activity.findViewById(R.id.rc_setting_clear).performClick();
        // Clearing asks for confirmation; only the positive button deletes the messages.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion is asynchronous, so the test waits for an empty history of up to ten
        // messages.
        waitFor(() -> RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, "sys-8002", -1, 10).isEmpty());
    }
}

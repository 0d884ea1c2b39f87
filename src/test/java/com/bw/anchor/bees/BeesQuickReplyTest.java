/*
 * Checks the path of one Bees private message sent to an anchor who is on the home screen. The
 * stub server relays it over the Bees socket, and the app stores it with an unread count of 1,
 * posts a notification with its text and shows a quick-reply dialog with the text and the sender's
 * group name. Tapping the dialog's reply area opens the conversation screen for the sender.
 * cleanUp removes the sender's conversation, runs the main looper so the store's pending post
 * lands, and signs out.
 */
package com.bw.anchor.bees;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bw.anchor.MainActivity;
import com.bw.anchor.MainActivityTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BeesChatClient;
import unnamed.BeesMessageParser;
import unnamed.ConnectionState;
import unnamed.ConversationStore;
import unnamed.SessionIdProvider;

/** A Bees message arriving while the anchor is on the home's anchor tab: stored, counted, notified and popped up. */
@RunWith(RobolectricTestRunner.class)
public class BeesQuickReplyTest {
    @After
    public void cleanUp() {
        ConversationStore.removeConversation("30008001");
        // The store publishes with postValue: run it here, or the pending post freezes the next test's list.
        shadowOf(Looper.getMainLooper()).idle();
        SessionIdProvider.saveUser(null);
    }

    @Test
    public void aMessageOnTheHomeIsStoredCountedNotifiedAndShownInTheQuickReplyWithItsGroupInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted first, so the app may post the notification that is read further down.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity home = MainActivityTest.signInAndOpenHome("20008001", "1");
        // Delivery needs both sides: the anchor's socket connected and the server seeing the uid
        // online, or the message below would have no one to reach.
        waitFor(() -> BeesChatClient.state.get() == ConnectionState.CONNECTED && TestBackend.SERVER.im.isOnline("20008001"));

        JsonObject message = new JsonObject();
        message.addProperty("type", "private");
        message.addProperty("from", "30008001");
        JsonArray to = new JsonArray();
        to.add("20008001");
        message.add("to", to);
        JsonObject group = new JsonObject();
        group.addProperty("name", "Bob");
        message.add("groupInfo", group);
        // The message carries the ISCOUNTED flag; the unread count of 1 asserted below is what
        // this one message adds to the sender's conversation.
        message.addProperty("messageFlag", "ISCOUNTED");
        message.add("content", BeesMessageParser.createTextContent("are you there?"));
        TestBackend.SERVER.im.deliver(message);

        // The dialog's appearance is the signal that the message was fully handled; the store and
        // the notification are only checked after it.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BeesQuickReplyMsgDialog));
        assertEquals(1, ConversationStore.conversations.get("30008001").getUnreadCount());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is expected to be this message's, with its text as
        // content.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("are you there?", shadowOf(notification).getContentText().toString());

        BeesQuickReplyMsgDialog dialog = (BeesQuickReplyMsgDialog) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BeesQuickReplyMsgDialog).findFirst().get();
        assertEquals("are you there?", ((TextView) dialog.requireView().findViewById(R.id.msgTv)).getText().toString());
        // The nickname comes from api/im/groups/30008001, which the server answers from the relayed message's group info.
        waitFor(() -> "Bob".contentEquals(((TextView) dialog.requireView().findViewById(R.id.tvNickName)).getText()));

        // The reply area starts the conversation screen with the sender's id as the bees_target_id
        // extra.
        dialog.requireView().findViewById(R.id.layoutQuickReply).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(BeesConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("30008001", chat.getStringExtra("bees_target_id"));
    }
}

/*
 * Delivers FCM intents to FirebasePushService the way the system would, with one full service
 * lifecycle per message, while an anchor is signed in. The test then checks the resulting
 * notifications and the token upload. A message under the "beesMessage" key becomes a notification
 * that opens either the chat or the video call wait screen. One under "message" opens a rong
 * conversation URI, and a new token ends up on the backend account. opened finds a posted
 * notification by its text and returns the intent its tap would start.
 */
package com.bw.anchor.push;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bw.anchor.MainActivityTest;
import com.bw.anchor.bees.BeesConversationActivity;
import com.bw.anchor.call.VideoChatWaitActivity;
import com.cLive.video.TestBackend;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BeesMessageParser;
import unnamed.SessionIdProvider;

/** FCM pushes as the manifest's messaging service receives them while the anchor is signed in. */
@RunWith(RobolectricTestRunner.class)
public class FirebasePushServiceTest {
    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
    }

    static void deliver(Intent intent) {
        // Each delivery creates, starts and destroys the service, so no service instance survives
        // from one message to the next.
        Robolectric.buildService(FirebasePushService.class, intent).create().startCommand(0, 1).destroy();
    }

    static void push(String key, String value) {
        // The message data travels as one string extra under the given key, alongside a sender
        // extra.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra(key, value).putExtra("from", "fcm"));
    }

    /**
     * Builds a private message from 30009001 to the signed-in uid 20009001. That is why the chat
     * opens with 30009001 as its target.
     */
    static String bees(String messageId, JsonObject content) {
        JsonObject message = new JsonObject();
        message.addProperty("messageId", messageId);
        message.addProperty("type", "private");
        message.addProperty("from", "30009001");
        JsonArray to = new JsonArray();
        to.add("20009001");
        message.add("to", to);
        message.add("content", content);
        return message.toString();
    }

    /** The content intent of the notification showing text. */
    static Intent opened(String text) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // The notification's content intent is a PendingIntent, and its saved intent is what a
            // tap would start. If no posted notification shows exactly this text, the test fails.
            if (text.equals(String.valueOf(shadowOf(n).getContentText()))) return shadowOf(n.contentIntent).getSavedIntent();
        }
        throw new AssertionError("no notification: " + text);
    }

    @Test
    public void beesPushesOpenTheChatOrTheRingScreenOthersGoToRongCloudAndANewTokenReachesTheBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The notification permission is granted first so that posting is not blocked.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivityTest.signInAndOpenHome("20009001", "1");
        // Confirms that the manifest resolves the messaging action to this service, so the
        // deliveries below go where the system would send them.
        assertEquals(FirebasePushService.class.getName(), app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).get(0).serviceInfo.name);

        push("beesMessage", bees("m-1", BeesMessageParser.createTextContent("hello by push")));
        Intent chat = opened("hello by push");
        assertEquals(BeesConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("30009001", chat.getStringExtra("bees_target_id"));

        JsonObject call = new JsonObject();
        call.addProperty("type", "custom:callVideo");
        call.addProperty("channel", "ch-1");
        call.addProperty("token", "rtc-token");
        call.addProperty("userId", "30009001");
        call.addProperty("isCall", 1);
        push("beesMessage", bees("m-2", call));
        // A callVideo custom content is shown as "[Video Call]" and opens the wait screen with the
        // channel carried in the message.
        Intent ring = opened("[Video Call]");
        assertEquals(VideoChatWaitActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals("ch-1", ring.getStringExtra("CHANNEL_NAME"));

        push("message", "{\"rc\":{\"conversationType\":1,\"targetId\":\"40009001\",\"id\":\"r-1\"},\"title\":\"Rong\",\"content\":\"hi over rong\"}");
        assertEquals("rong://com.cLive.video/conversation/private?targetId=40009001", opened("hi over rong").getDataString());

        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "fcm-token-9"));
        // The token upload is asynchronous, so the test waits until the backend account holds the
        // token.
        waitFor(() -> "fcm-token-9".equals(TestBackend.SERVER.account("20009001").pushToken));
    }
}

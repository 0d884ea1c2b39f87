/*
 * Checks the app's custom message classes at two levels. The first test builds each RongCloud
 * custom type from one shared payload by its object name, then compares encoded text after a
 * re-decode and after a Parcel round trip, so the class must keep every field it reads. The second
 * test pushes messages of the other stack through the stub server's im channel with beesCustom and
 * RongCloud messages through IMCenter, then reads the messages tab's rows and brief texts. signOut
 * resets the session after each test.
 */
package com.bw.anchor.im.message;

import static com.bw.anchor.message.MessageFragmentTest.openTab;
import static com.bw.anchor.message.MessageFragmentTest.rows;
import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.bw.anchor.message.MessageFragmentTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsario.im.ui.message.BessMsgFragment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import unnamed.ImSdkInitializer;
import unnamed.MenuAction;
import unnamed.SessionIdProvider;

/** The app's message types: RongCloud ones decode from the bytes the server sends and survive encode and Parcel; both stacks' custom types reach the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class MessageTypesTest {
    @After
    public void signOut() {
        new MenuAction(new Object(), 1).invoke();
        // The cleared list is posted to the main looper: run it, or the next test's list LiveData keeps a pending post.
        shadowOf(Looper.getMainLooper()).idle();
        SessionIdProvider.saveUser(null);
    }

    /**
     * Encoded content is JSON text, so comparing these decoded strings compares whole encodings.
     */
    static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Test
    public void rongTypesDecodeByObjectNameAndRoundTripThroughEncodeAndParcel() throws Exception {
        // The SDK is initialized before any content is built from an object name below.
        ImSdkInitializer.init(RuntimeEnvironment.getApplication(), "stub-rong-app-key");
        // One payload serves all ten types: the content string holds the fields the group, call
        // and gold types read (channelName, imGroupId, sumN, totalN), and videoCallBeanJson
        // carries the gift name.
        String data = "{\"channelName\":\"ch-1\",\"imGroupId\":\"g-1\",\"sumN\":2,\"totalN\":5}";
        byte[] wire = new JSONObject().put("content", data).put("videoCallBeanJson", "{\"giftName\":\"Rose\"}").put("extra", "x")
                .toString().getBytes(StandardCharsets.UTF_8);
        for (String name : new String[]{"custom:anchorWarnUpdate", "custom:banAnchor", "custom:callVideo", "custom:Gift", "custom:interview",
                "custom:rechargeReminder", "custom:imGold", "custom:missCall", "custom:AnchorMsg", "custom:VideoLine"}) {
            MessageContent decoded = RongIMClient.newMessageContent(name, wire);
            byte[] encoded = decoded.encode();
            // Passing the type name as the assertion message identifies which of the ten types
            // failed.
            assertEquals(name, data, new JSONObject(text(encoded)).getString("content"));
            // Encoding must be stable: decoding an encoding and encoding it again has to give the
            // same text.
            assertEquals(name, text(encoded), text(RongIMClient.newMessageContent(name, encoded).encode()));
            Parcel parcel = Parcel.obtain();
            decoded.writeToParcel(parcel, 0);
            // The parcel is rewound to the start before it is read back; without this,
            // createFromParcel would read from the end of the written data.
            parcel.setDataPosition(0);
            // CREATOR is looked up reflectively because each class has its own Parcelable creator
            // and the loop only knows the MessageContent type.
            Object back = ((Parcelable.Creator<?>) decoded.getClass().getField("CREATOR").get(null)).createFromParcel(parcel);
            assertEquals(name, text(encoded), text(((MessageContent) back).encode()));
        }
        // The typed getters parse inside the content string: imGroupId and channelName come from
        // it, while the gift name comes from videoCallBeanJson.
        assertEquals("g-1", ((AnchorImGoldMessage) RongIMClient.newMessageContent("custom:imGold", wire)).getData().getImGroupId());
        assertEquals("ch-1", ((AnchorMissCallMsg) RongIMClient.newMessageContent("custom:missCall", wire)).getData().getChannelName());
        assertEquals("Rose", ((GiftMessage) RongIMClient.newMessageContent("custom:Gift", wire)).getData().getGiftName());

        // The call summary carries its channel under the keys the Bees "custom:VideoLine" record uses.
        VideoLineMessage line = (VideoLineMessage) RongIMClient.newMessageContent("custom:VideoLine",
                VideoLineMessage.obtain("Video call 00:12", "ch-2", "tk-2").encode());
        assertEquals("Video call 00:12", line.getContent());
        // The channel is stored inside videoCallBeanJson as its own JSON object, not as a
        // top-level field.
        assertEquals("ch-2", new JSONObject(line.getVideoCallBeanJson()).getString("channelName"));
    }

    /**
     * Wraps the content JSON in an envelope with a sender, a one-element recipient array and the
     * parsed content, then hands it to the stub server for delivery.
     */
    public static void beesCustom(String from, String to, String json) {
        JsonObject message = new JsonObject();
        message.addProperty("from", from);
        JsonArray targets = new JsonArray();
        targets.add(to);
        message.add("to", targets);
        message.add("content", com.google.gson.JsonParser.parseString(json));
        TestBackend.SERVER.im.deliver(message);
    }

    static String brief(BessMsgFragment fragment, int row) {
        // The row index is a RecyclerView child index, so it covers only rows that are currently
        // laid out.
        return ((TextView) ((androidx.recyclerview.widget.RecyclerView) fragment.requireView().findViewById(R.id.recyclerView))
                .getChildAt(row).findViewById(R.id.tvBrief)).getText().toString();
    }

    /** Counted types add to the unread count and show their text; status types (notices, gold, missed calls) do not count. */
    @Test
    public void customTypesOfBothStacksReachTheMessagesTab() throws Exception {
        // Rows read as "sender:unread count", for example "30007101:1".
        BessMsgFragment fragment = openTab("20007101");
        // The notice is a status type and adds nothing, so after the gift the count is 1 and the
        // brief shows the gift label.
        beesCustom("30007101", "20007101", "{\"type\":\"custom:AnchorMsg\",\"content\":\"notice\"}");
        beesCustom("30007101", "20007101", "{\"type\":\"custom:Gift\",\"videoCallBeanJson\":\"{\\\"giftName\\\":\\\"Rose\\\",\\\"tips\\\":\\\"Sent \\\"}\"}");
        waitFor(() -> rows(fragment).equals(List.of("30007101:1")));
        assertEquals("[Gift]", brief(fragment, 0));
        // A video call record counts, raising the count to 2.
        beesCustom("30007101", "20007101", "{\"type\":\"custom:VideoLine\",\"content\":\"Video call 00:12\"}");
        waitFor(() -> rows(fragment).equals(List.of("30007101:2")) && brief(fragment, 0).equals("[Video Call]"));
        // An unknown type still counts, raising it to 3, and shows the unsupported-message text as
        // its brief.
        beesCustom("30007101", "20007101", "{\"type\":\"custom:newKind\",\"content\":\"?\"}");
        waitFor(() -> rows(fragment).equals(List.of("30007101:3")));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bees_unsupported_message), brief(fragment, 0));

        VideoLineMessage line = VideoLineMessage.obtain("Video call 00:30", "ch-3", "tk-3");
        line.setUserInfo(new UserInfo("40007101", "Rong 40007101", null));
        // A RongCloud private chat gets its row name from the UserInfo attached to the message.
        IMCenter.getInstance().receiveMessage(Message.obtain("40007101", Conversation.ConversationType.PRIVATE, line));
        IMCenter.getInstance().receiveMessage(Message.obtain("40007101", Conversation.ConversationType.PRIVATE,
                AnchorImGoldMessage.obtain("{\"imGroupId\":\"40007101\",\"sumN\":1,\"totalN\":3}")));
        // The gold message is a status type, so this chat's count stays 1; the new row is listed
        // above the older one.
        waitFor(() -> rows(fragment).equals(List.of("Rong 40007101:1", "30007101:3")));
    }
}

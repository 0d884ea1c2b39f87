/*
 * Robolectric tests open a Bees chat from the messages tab and check it against the backend's IM
 * relay. peer() creates the other user: it registers an account, logs in over HTTP for a token,
 * opens a WebSocket with that token, and adds every frame it receives to the caller's list. send()
 * pushes a private text frame from that peer to the anchor. shown() and lastText() read back what
 * the chat displays and what the peer received. Tests that reload ConversationStore close the Bees
 * database and null its static DAOs before they end.
 */
package com.bw.anchor.bees;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.message.MessageFragmentTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralsario.im.db.BeesDatabase;
import com.ralsario.im.db.MessageDao_Impl;
import com.ralsario.im.ui.conversation.BeesImageConfirmActivity;
import com.ralsario.im.ui.conversation.BeesImagePreviewActivity;
import com.ralsario.im.ui.conversation.ConversationFragment;
import com.ralsario.im.ui.message.BessMsgFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stub.backend.BackendServer;
import unnamed.BeesMessageParser;
import unnamed.ConversationStore;
import unnamed.GroupInfoCache;
import unnamed.SessionIdProvider;

/** A Bees chat opened from the messages tab: history, unread cleared, text both ways over the relay, an image, the message menu. */
@RunWith(RobolectricTestRunner.class)
public class BeesConversationActivityTest {
    static final BackendServer SERVER = TestBackend.SERVER;
    /**
     * A read timeout of 0 turns the timeout off, so the peer's WebSocket is not closed while it
     * waits for frames.
     */
    static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();

    @After
    public void cleanUp() {
        // Removes the conversation that the first test builds.
        ConversationStore.removeConversation("30009001");
        // Runs the store's pending LiveData posts now: one left for the next test would freeze its lists.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Clears the saved user.
        SessionIdProvider.saveUser(null);
    }

    /** The other user: signed in over HTTP, on the relay with its own socket; returns the frames it receives. */
    static WebSocket peer(String uid, List<JsonObject> received) throws Exception {
        // The peer's phone number is its uid with 91 in front.
        SERVER.addAccount(uid, "secret", "91" + uid);
        JsonObject login = new JsonObject();
        login.addProperty("accountType", "uid");
        login.addProperty("user", uid);
        login.addProperty("password", "secret");
        try (Response response = HTTP.newCall(new Request.Builder().url(SERVER.baseUrl() + "api/login")
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString())).build()).execute()) {
            // The token is read from data.token in the login response; the socket opened with it
            // stays open after try-with-resources closes the HTTP response.
            String token = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
            WebSocket socket = HTTP.newWebSocket(new Request.Builder().url(SERVER.socketUrl() + "?token=" + token).build(), new WebSocketListener() {
                @Override public void onMessage(WebSocket ws, String text) {
                    // Runs on OkHttp's thread, which is why callers pass a CopyOnWriteArrayList.
                    received.add(JsonParser.parseString(text).getAsJsonObject());
                }
            });
            // Returns only once the server lists the peer as online, so frames the test sends or
            // expects next are not missed.
            waitFor(() -> SERVER.im.isOnline(uid));
            return socket;
        }
    }

    static void send(WebSocket peer, String to, String text) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", "private");
        // The recipients field is a JSON array holding the one target uid.
        frame.add("to", JsonParser.parseString("[\"" + to + "\"]"));
        frame.add("content", BeesMessageParser.createTextContent(text));
        peer.send(frame.toString());
    }

    /** The chat's rows, as their text views show them. */
    static List<String> shown(ConversationFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.bees_recycler);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.bees_msg_text);
            // A row whose text view is hidden is taken to be an image and reported as "[image]".
            rows.add(text.isShown() ? text.getText().toString() : "[image]");
        }
        return rows;
    }

    static String lastText(List<JsonObject> frames) {
        JsonObject content = frames.get(frames.size() - 1).getAsJsonObject("content");
        // Gives "type:text", or "type:" followed by nothing when the content has no text field.
        return BeesMessageParser.getContentType(content) + ":" + (content.has("text") ? content.get("text").getAsString() : "");
    }

    @Test
    public void chatFromTheMessagesTab() throws Exception {
        List<JsonObject> atPeer = new CopyOnWriteArrayList<>();
        WebSocket peer = peer("30009001", atPeer);
        BessMsgFragment tab = MessageFragmentTest.openTab("20009001");
        send(peer, "20009001", "hello anchor");
        // A tab row reads uid:unread, here one unread message from the peer.
        waitFor(() -> MessageFragmentTest.rows(tab).equals(List.of("30009001:1")));

        // The row opens the chat: the history shows and the unread count is cleared.
        ((RecyclerView) tab.requireView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent open = Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        ActivityController<BeesConversationActivity> controller = Robolectric.buildActivity(BeesConversationActivity.class, open).setup();
        BeesConversationActivity chat = controller.get();
        ConversationFragment fragment = chat.conversationFragment;
        waitFor(() -> shown(fragment).equals(List.of("hello anchor")));
        // Once the chat is open, the unread part of the tab row is empty.
        waitFor(() -> MessageFragmentTest.rows(tab).equals(List.of("30009001:")));

        // A message received while the chat is open shows there and is not counted.
        send(peer, "20009001", "still there?");
        waitFor(() -> shown(fragment).equals(List.of("hello anchor", "still there?")));
        // The open chat counts the new message as read at once.
        assertEquals(0, ConversationStore.conversations.get("30009001").getUnreadCount());

        // Text typed and sent reaches the other user through the relay.
        ((EditText) fragment.requireView().findViewById(R.id.bees_et_input)).setText("yes \uD83D\uDE00");
        // The emoji is a surrogate pair; the peer must receive it unchanged.
        fragment.requireView().findViewById(R.id.bees_btn_send_icon).performClick();
        waitFor(() -> atPeer.size() == 1);
        assertEquals("text:yes \uD83D\uDE00", lastText(atPeer));
        // Three rows: the two received messages and the one just sent.
        waitFor(() -> shown(fragment).size() == 3);

        // A picked image is confirmed, uploaded to the IM file endpoint and sent with its URL.
        File image = new File(chat.getCacheDir(), "photo.jpg");
        // These five bytes are compared below with what the server stored from the upload.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        fragment.openImageConfirm(image);
        Intent confirm = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(BeesImageConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // An OK result with no data is enough to start the upload and the send.
        Shadows.shadowOf(chat).receiveResult(confirm, Activity.RESULT_OK, null);
        waitFor(() -> atPeer.size() == 2);
        String url = atPeer.get(1).getAsJsonObject("content").get("imageUrl").getAsString();
        // The server returns the stored bytes for the URL carried in the image message.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}, SERVER.file(url));

        // The long-press menu copies a text message and deletes a message from the chat.
        RecyclerView list = fragment.requireView().findViewById(R.id.bees_recycler);
        // Child 2 is the sent text, which the copy action should place on the clipboard.
        list.getChildAt(2).findViewById(R.id.bees_msg_bubble).performLongClick();
        menu(fragment, R.id.bees_msg_action_copy);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yes \uD83D\uDE00", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Child 0 is the first received message, which the delete action removes from the list.
        list.getChildAt(0).findViewById(R.id.bees_msg_bubble).performLongClick();
        menu(fragment, R.id.bees_msg_action_delete);
        waitFor(() -> shown(fragment).equals(List.of("still there?", "yes \uD83D\uDE00", "[image]")));

        // A tap on the image opens it in the preview.
        list.getChildAt(2).findViewById(R.id.bees_msg_image).performClick();
        Intent preview = Shadows.shadowOf(chat).getNextStartedActivity();
        BeesImagePreviewActivity viewer = Robolectric.buildActivity(BeesImagePreviewActivity.class, preview).setup().get();
        // The counter reads index/total, so one image gives 1/1.
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.bees_preview_counter)).getText().toString());
        peer.close(1000, null);
        // Taking the activity through pause, stop and destroy lets the fragment release what it
        // holds before the next test.
        controller.pause().stop().destroy();
    }

    /** Messages received over the relay are stored in the Bees database; after a new load of the store the chat shows them from there. */
    @Test
    public void historyFromTheDatabase() throws Exception {
        WebSocket peer = peer("30009002", new CopyOnWriteArrayList<>());
        BessMsgFragment tab = MessageFragmentTest.openTab("20009002");
        send(peer, "20009002", "first");
        waitFor(() -> MessageFragmentTest.rows(tab).equals(List.of("30009002:1")));
        // Leaves a gap between the two sends so they are not received in the same millisecond.
        Thread.sleep(5);
        send(peer, "20009002", "second");
        waitFor(() -> MessageFragmentTest.rows(tab).equals(List.of("30009002:2")));
        MessageDao_Impl dao = ConversationStore.messageDao;
        // The query runs on the store's IO executor, and get() blocks until it returns, oldest
        // first.
        assertEquals(List.of("first", "second"), ConversationStore.ioExecutor.submit(() -> dao.queryRecentMessages("20009002", "30009002")
                .stream().map(e -> JsonParser.parseString(e.getContentJson()).getAsJsonObject().get("text").getAsString()).collect(Collectors.toList())).get());

        // Another owner's load, then this owner's again, as after a restart: nothing is kept in memory.
        ConversationStore.initialize(tab.requireContext(), "20009099");
        ConversationStore.initialize(tab.requireContext(), "20009002");
        assertTrue(ConversationStore.messages.isEmpty());
        ((RecyclerView) tab.requireView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent open = Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        ActivityController<BeesConversationActivity> controller = Robolectric.buildActivity(BeesConversationActivity.class, open).setup();
        ConversationFragment fragment = controller.get().conversationFragment;
        waitFor(() -> shown(fragment).equals(List.of("first", "second")));
        peer.close(1000, null);
        controller.pause().stop().destroy();
        ConversationStore.removeConversation("30009002");
        // The database is closed on its own IO executor, then the static handles are nulled so the
        // next test opens a fresh one.
        ConversationStore.ioExecutor.submit(() -> BeesDatabase.instance.close()).get();
        BeesDatabase.instance = null;
        ConversationStore.messageDao = null;
        ConversationStore.conversationDao = null;
        GroupInfoCache.dao = null;
    }

    /** With 35 stored messages the chat opens on the latest 30; a pull merges the 5 older ones and, as nothing older is left, turns pulling off. */
    @Test
    public void pullForOlderMessages() throws Exception {
        WebSocket peer = peer("30009003", new CopyOnWriteArrayList<>());
        BessMsgFragment tab = MessageFragmentTest.openTab("20009003");
        // Sends 35 messages, m0 to m34, all counted unread on the tab.
        for (int i = 0; i < 35; i++) send(peer, "20009003", "m" + i);
        waitFor(() -> MessageFragmentTest.rows(tab).equals(List.of("30009003:35")));
        ConversationStore.initialize(tab.requireContext(), "20009099");
        ConversationStore.initialize(tab.requireContext(), "20009003");
        ((RecyclerView) tab.requireView().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent open = Shadows.shadowOf(tab.requireActivity()).getNextStartedActivity();
        ActivityController<BeesConversationActivity> controller = Robolectric.buildActivity(BeesConversationActivity.class, open).setup();
        ConversationFragment fragment = controller.get().conversationFragment;
        // After the reload, the chat opens on only the latest 30 messages.
        waitFor(() -> fragment.adapter.items.size() == 30);

        // The layout shows its header as refreshing, then asks its listener for more.
        fragment.binding.refresh.setRefreshing(true);
        // Calls the listener directly, as the layout would after showing the refresh header.
        fragment.binding.refresh.refreshListener.invoke();
        waitFor(() -> !fragment.binding.refresh.refreshing);
        // 35 distinct contents means the five older messages were merged without duplicates.
        assertEquals(35, fragment.adapter.items.stream().map(m -> m.getContent().toString()).distinct().count());
        // Nothing older is left, so pulling is turned off.
        assertTrue(!fragment.binding.refresh.refreshEnabled);
        peer.close(1000, null);
        controller.pause().stop().destroy();
        ConversationStore.removeConversation("30009003");
        ConversationStore.ioExecutor.submit(() -> BeesDatabase.instance.close()).get();
        BeesDatabase.instance = null;
        ConversationStore.messageDao = null;
        ConversationStore.conversationDao = null;
        GroupInfoCache.dao = null;
    }

    /**
     * Waits for the message menu dialog to appear under its tag, clicks the given action, then
     * waits until the menu is removed.
     */
    static void menu(ConversationFragment fragment, int action) throws InterruptedException {
        waitFor(() -> fragment.getParentFragmentManager().findFragmentByTag("bees_message_action_menu") != null);
        ((DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("bees_message_action_menu")).requireView().findViewById(action).performClick();
        waitFor(() -> fragment.getParentFragmentManager().findFragmentByTag("bees_message_action_menu") == null);
    }
}


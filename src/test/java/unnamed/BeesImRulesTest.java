package unnamed;

import static com.bw.anchor.message.MessageFragmentTest.beesMessage;
import static com.bw.anchor.message.MessageFragmentTest.openTab;
import static com.bw.anchor.message.MessageFragmentTest.rows;
import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cLive.video.TestBackend;
import com.ralsario.im.message.BeesBanAnchorMessage;
import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.model.UIConversation;
import com.ralsario.im.ui.message.BessMsgFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The rules the Bees IM code rests on: parsing of frames and custom types, dedup, unread counts, ordering and reconnecting after a close. */
@RunWith(RobolectricTestRunner.class)
public class BeesImRulesTest {
    @After
    public void cleanUp() {
        new MenuAction(new Object(), 1).invoke();
        // The cleared list is posted to the main looper: run it, or the next test's list LiveData keeps a pending post.
        shadowOf(Looper.getMainLooper()).idle();
        SessionIdProvider.saveUser(null);
    }

    static Message2 parse(String content) {
        BeesMessage frame = BeesChatClient.INSTANCE.getJsonCodec()
                .fromJson("{\"type\":\"private\",\"from\":\"u1\",\"to\":[\"u2\"],\"content\":" + content + "}", BeesMessage.class);
        return MessageParser.INSTANCE.parse(frame);
    }

    /** Each frame's content picks its type by "type"; a known type whose payload does not fit reads as unsupported, which counts. */
    @Test
    public void framesParseByContentTypeAndIllFittingPayloadsAreUnsupported() {
        String[] contents = {"{\"type\":\"text\",\"text\":\"hi\"}", "{\"type\":\"voice\",\"voiceUrl\":\"v\",\"duration\":0.4}",
                "{\"type\":\"image\"}", "{\"type\":\"custom:callVideo\",\"channel\":\"c1\"}", "{\"type\":\"custom:callVideo\"}",
                "{\"type\":\"custom:Gift\",\"videoCallBeanJson\":\"{\\\"tips\\\":\\\"Sent \\\",\\\"giftName\\\":\\\"Rose\\\"}\"}",
                "{\"type\":\"custom:AnchorMsg\",\"content\":\"n\"}", "{\"type\":\"custom:nope\"}"};
        List<String> parsed = new ArrayList<>();
        for (String content : contents) {
            Message2 message = parse(content);
            parsed.add(message.getClass().getSimpleName() + "|" + message.getType() + "|" + message.getMessageType());
        }
        assertEquals(List.of("TextMessage2|text|ISCOUNTED", "FileMessage2|voice|ISCOUNTED", "BeesUnsupportedMessage|unsupported|ISCOUNTED",
                "BeesChatCallMessage|custom:callVideo|STATUS", "BeesUnsupportedMessage|unsupported|ISCOUNTED", "CustomMessage|custom:Gift|ISCOUNTED",
                "AnchorMessage|custom:AnchorMsg|STATUS", "BeesUnsupportedMessage|unsupported|ISCOUNTED"), parsed);
        assertEquals(1, ((FileMessage2) parse(contents[1])).getVoice().getDurationSec());
        // A duration that is no number reads as the shortest voice instead of failing the parse.
        assertEquals(1, ((FileMessage2) parse("{\"type\":\"voice\",\"voiceUrl\":\"v\",\"duration\":\"abc\"}")).getVoice().getDurationSec());
        assertEquals("Sent Rose", ((CustomMessage) parse(contents[5])).getGift().getText());
        // A ban names the anchor as JSON or as the bare id; JSON without a user id names nobody.
        assertEquals("a-9", ((BeesBanAnchorMessage) parse("{\"type\":\"custom:banAnchor\",\"content\":\"a-9\"}")).getData().getUserId());
        assertEquals(null, ((BeesBanAnchorMessage) parse("{\"type\":\"custom:banAnchor\",\"content\":\"{}\"}")).getData());
    }

    /** A RongCloud system message delivered twice is copied into the Bees store once. */
    @Test
    public void aMessageDeliveredTwiceIsStoredOnce() throws Exception {
        openTab("20007201");
        int before = kept();
        Message notice = Message.obtain("sys-7201", Conversation.ConversationType.SYSTEM, TextMessage.obtain("maintenance tonight"));
        notice.setUId("uid-7201");
        IMCenter.getInstance().receiveMessage(notice);
        waitFor(() -> kept() == before + 1);
        IMCenter.getInstance().receiveMessage(notice);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, kept());
    }

    static int kept() {
        return ConversationStore.messages.values().stream().mapToInt(List::size).sum();
    }

    /** Others' counted messages add unread, status ones do not, reading zeroes; pinned chats come first, then the newest. */
    @Test
    public void unreadCountsAndPinnedFirstThenNewestOrder() throws Exception {
        BessMsgFragment fragment = openTab("20007202");
        beesMessage("3000720A", "20007202", "one");
        beesMessage("3000720A", "20007202", "two");
        com.bw.anchor.im.message.MessageTypesTest.beesCustom("3000720A", "20007202", "{\"type\":\"custom:missCall\",\"content\":\"{}\"}");
        waitFor(() -> rows(fragment).equals(List.of("3000720A:2")));
        Thread.sleep(5);
        beesMessage("3000720B", "20007202", "three");
        waitFor(() -> rows(fragment).equals(List.of("3000720B:1", "3000720A:2")));

        UIConversation a = ConversationStore.conversations.values().stream().filter(c -> c.getTitle().equals("3000720A")).findFirst().get();
        new MenuAction(a, 0).invoke();
        waitFor(() -> rows(fragment).equals(List.of("3000720A:2", "3000720B:1")));
        beesMessage("3000720B", "20007202", "four");
        waitFor(() -> rows(fragment).equals(List.of("3000720A:2", "3000720B:2")));
        ConversationStore.markConversationRead(a.getConversationId());
        waitFor(() -> rows(fragment).equals(List.of("3000720A:", "3000720B:2")));
    }

    /** A socket the server closes (any code) or the heartbeat gives up on is reconnected after the reconnect delay; one the client closes itself is not. */
    @Test
    public void reconnectsWhenTheServerClosesButNotAfterItsOwnClose() throws Exception {
        openTab("20007203");
        TestBackend.SERVER.im.close("20007203", 4001, "server restart");
        waitFor(() -> !TestBackend.SERVER.im.isOnline("20007203"));
        waitFor(() -> TestBackend.SERVER.im.isOnline("20007203") && BeesChatClient.state.get() == ConnectionState.CONNECTED);
        // The heartbeat's missed pongs close the socket with 4003 (ping timeout), which reconnects the same way.
        new LazyFactoryDispatcher(5).invoke();
        waitFor(() -> !TestBackend.SERVER.im.isOnline("20007203"));
        waitFor(() -> TestBackend.SERVER.im.isOnline("20007203") && BeesChatClient.state.get() == ConnectionState.CONNECTED);

        BeesChatClient.socket.close(1000, "bye", true);
        waitFor(() -> !TestBackend.SERVER.im.isOnline("20007203"));
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(TestBackend.SERVER.im.isOnline("20007203"));
        BeesChatClient.reconnectIfNeeded();
        waitFor(() -> TestBackend.SERVER.im.isOnline("20007203"));
    }
}

/*
 * Checks that gifts the anchor got during a call show in the gift income dialog opened from the
 * Bees chat with the caller. A call is placed through the stub server and accepted by a
 * JOIN_CHANNEL report, and gifts are sent on it and on another anchor's call. The caller then
 * writes over a Bees peer socket, and the anchor opens the chat from the messages tab and taps its
 * gift button. cells reads the dialog's grid and started waits for a given screen's start intent.
 * cleanUp removes the conversations, leftover started intents, engine and call state, and signs
 * out.
 */
package com.bw.anchor.bees;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.bw.anchor.gift.GiftIncomeDialog;
import com.bw.anchor.message.MessageFragmentTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.ralsario.im.ui.message.BessMsgFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.WebSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import io.agora.rtc2.RtcEngine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import stub.backend.BackendServer;
import unnamed.AppConfig;
import unnamed.CallEventReporter;
import unnamed.CallType;
import unnamed.CallStateHolder;
import unnamed.ConversationStore;
import unnamed.SessionIdProvider;

/** The Bees chat's gift button (ClickActionListener 16) opens GiftIncomeDialog: the gifts the anchor received in calls. */
@RunWith(RobolectricTestRunner.class)
public class GiftIncomeDialogTest {
    /**
     * The stub backend on which this test places calls, sends gifts and checks call status.
     */
    static final BackendServer SERVER = TestBackend.SERVER;
    /**
     * The anchor and caller of the call; 20097002 further down is a second anchor whose gift must
     * not count here.
     */
    static final String ANCHOR = "20097001", CALLER = "30097001";

    @After
    public void cleanUp() {
        ConversationStore.removeConversation(CALLER);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Start intents that started() did not consume are cleared, so the next test does not take
        // them for its own screens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (Conversation c : RongIMClient.getInstance().getConversations(0, 100, Conversation.ConversationType.values())) {
            RongIMClient.getInstance().removeConversation(c.getConversationType(), c.getTargetId());
        }
        RtcEngine.destroy();
        RtcEngine.clearChannels();
        CallStateHolder.clear();
        SessionIdProvider.saveUser(null);
    }

    /** Each grid cell as "name:diamonds earned for one". */
    static List<String> cells(GiftIncomeDialog dialog) {
        // Only the grid's current child views are read, so callers wait for the cell count they
        // expect before comparing texts.
        RecyclerView grid = dialog.getBinding().rvGift;
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            cells.add(((TextView) cell.findViewById(R.id.tvGiftName)).getText() + ":" + ((TextView) cell.findViewById(R.id.tvCommissionDiamond)).getText());
        }
        return cells;
    }

    /** Waits for the app to start this screen (the screens started before it are passed over). */
    static Intent started(String screen) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polled. Each poll pops one
        // started intent, so non-matching screens are dropped until the wanted one comes.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(screen));
        return next[0];
    }

    @Test
    public void theChatsGiftButtonShowsTheGiftsReceivedInCallsMostReceivedFirst() throws Exception {
        WebSocket peer = BeesConversationActivityTest.peer(CALLER, new CopyOnWriteArrayList<>());
        BessMsgFragment tab = MessageFragmentTest.openTab(ANCHOR);
        // A call from the caller: it rings, the anchor accepts (as the ring screen does) and the caller sends gifts.
        String channel = SERVER.videoCalls.call(CALLER, ANCHOR, "Bob", "");
        // The ring screen starts first; this wait also takes its intent off the queue before the
        // chat's intent is looked for.
        started("com.bw.anchor.call.VideoChatWaitActivity");
        CallEventReporter.report(SERVER.videoCalls.get(channel).get("groupId").getAsString(), channel, CallType.JOIN_CHANNEL.getValue(), 0, null);
        waitFor(() -> "accepted".equals(SERVER.videoCalls.get(channel).get("status").getAsString()));
        // Rose once at 20 and Kiss twice at 40: the dialog lists Kiss first with 20 earned per
        // gift, then Rose with 10.
        SERVER.callGifts.send(channel, "Rose", 20);
        SERVER.callGifts.send(channel, "Kiss", 40);
        SERVER.callGifts.send(channel, "Kiss", 40);
        // Another anchor's gift is not this anchor's.
        SERVER.callGifts.send(SERVER.videoCalls.call(CALLER, "20097002", "Bob", ""), "Car", 100);

        // Later the caller writes; the anchor opens the chat from the messages tab and taps its gift button.
        BeesConversationActivityTest.send(peer, ANCHOR, "thanks for the call");
        RecyclerView rows = tab.requireView().findViewById(R.id.recyclerView);
        // Waits for the caller's row with its unread count and for the show-gift flag to read 1,
        // after which the chat's gift button is expected visible.
        waitFor(() -> MessageFragmentTest.rows(tab).contains(CALLER + ":1") && AppConfig.getShowGiftFlag() == 1);
        // Clicks the caller's row at its index among the list's rows.
        rows.getChildAt(MessageFragmentTest.rows(tab).indexOf(CALLER + ":1")).performClick();
        Intent open = started(BeesConversationActivity.class.getName());
        // Robolectric only records the start, so the chat screen is built from the recorded
        // intent.
        ActivityController<BeesConversationActivity> controller = Robolectric.buildActivity(BeesConversationActivity.class, open).setup();
        BeesConversationActivity chat = controller.get();
        View giftButton = chat.conversationFragment.requireView().findViewWithTag("bees_input_gift_btn");
        assertEquals(View.VISIBLE, giftButton.getVisibility());
        giftButton.performClick();
        // Runs the looper so the dialog fragment is committed before it is looked up by its tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        GiftIncomeDialog dialog = (GiftIncomeDialog) chat.getSupportFragmentManager().findFragmentByTag("GiftIncomeDialog");
        waitFor(() -> cells(dialog).size() == 2);
        assertEquals(List.of("Kiss:20", "Rose:10"), cells(dialog));
        // Closes the peer socket and tears the chat screen down before cleanUp resets the shared
        // state.
        peer.close(1000, null);
        controller.pause().stop().destroy();
    }
}

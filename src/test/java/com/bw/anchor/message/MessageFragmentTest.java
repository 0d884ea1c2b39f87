/*
 * Robolectric tests that sign an anchor in through the login screen and then drive incoming
 * messages from the Bees IM server stub and from the RongCloud kit. The tests read the resulting
 * rows off the messages tab. openTab does the login and navigation and comes first in each tab
 * test. rows and calls turn the attached list children into strings that waitFor polls until they
 * match. beesMessage and rongMessage inject messages, and menu opens the more-menu dialog and taps
 * one of its entries. The backend stub is shared, so each test signs in with its own uid, and
 * signOut drops the saved user after every test.
 */
package com.bw.anchor.message;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bw.anchor.MainActivity;
import com.bw.clive.login.LoginActivityTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralsario.im.ui.message.BessMsgFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import stub.backend.BackendServer;
import unnamed.BeesChatClient;
import unnamed.BeesMessageParser;
import unnamed.ConnectionState;
import unnamed.SessionIdProvider;

/** The messages tab after login: Bees and RongCloud conversations in one list with their unread counts, and the more-menu. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    /**
     * One backend stub shared with the other test classes; tests keep their data apart by using
     * different uids.
     */
    static final BackendServer SERVER = TestBackend.SERVER;

    @After
    public void signOut() {
        // Clearing the saved user means the next test's login starts without a session.
        SessionIdProvider.saveUser(null);
    }

    /** Signs in on the login screen, opens the home it starts and goes to its messages tab. */
    public static BessMsgFragment openTab(String uid) throws InterruptedException {
        // The account must exist on the stub before uidLogin signs in with the same password; the
        // third argument is "91" followed by the uid, e.g. 9120007001.
        SERVER.addAccount(uid, "secret", "91" + uid).set("registerInvitationCode", "R1").set("nickname", "Ann")
                .set("introduction", "Hi").set("birthday", 946684800000L).set("oncallStatus", "1");
        android.app.Activity login = LoginActivityTest.uidLogin(uid, "secret", false).requireActivity();
        // A one-element array lets the lambda below store the captured intent, since lambdas may
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // Polls until the login screen has started its next activity; the assignment inside the
        // condition keeps the intent that getNextStartedActivity hands back.
        waitFor(() -> (next[0] = Shadows.shadowOf(login).getNextStartedActivity()) != null);
        // The home is built from exactly that intent, so it gets whatever extras the login put.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Waits until the Bees client is connected and the stub sees this user online, so messages
        // delivered later reach this user.
        waitFor(() -> BeesChatClient.state.get() == ConnectionState.CONNECTED && SERVER.im.isOnline(uid));
        // the tab bar's tap scrolls the pager smoothly, and a paused clock never ends the scroll: go there at once
        ((ViewPager2) home.findViewById(R.id.pagerView)).setCurrentItem(0, false);
        // The pager adds the fragment asynchronously, so the lookup below only runs once it is
        // present.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BessMsgFragment));
        return (BessMsgFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BessMsgFragment).findFirst().get();
    }

    /** Each row's title and unread badge ("" when hidden). */
    public static List<String> rows(BessMsgFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, in on-screen order; a missing list yields an empty
        // result instead of failing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView unread = row.findViewById(R.id.tvUnread);
            // Produces e.g. "30007001:2" with the badge shown, or "Rong 40007001:" when it is
            // hidden.
            rows.add(((TextView) row.findViewById(R.id.tvNickName)).getText() + ":"
                    + (unread.getVisibility() == View.VISIBLE ? unread.getText() : ""));
        }
        return rows;
    }

    /**
     * Builds a private text message with a one-element "to" array and has the stub push it to the
     * connected client.
     */
    public static void beesMessage(String from, String to, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "private");
        message.addProperty("from", from);
        JsonArray targets = new JsonArray();
        targets.add(to);
        message.add("to", targets);
        message.add("content", BeesMessageParser.createTextContent(text));
        SERVER.im.deliver(message);
    }

    public static void rongMessage(String from, String text) {
        rongMessage(from, text, Conversation.ConversationType.PRIVATE);
    }

    /**
     * Feeds the message straight into IMCenter as a received message; the sender's display name
     * "Rong " + from becomes the row title, e.g. "Rong 40007001".
     */
    public static void rongMessage(String from, String text, Conversation.ConversationType type) {
        TextMessage content = TextMessage.obtain(text);
        content.setUserInfo(new UserInfo(from, "Rong " + from, null));
        Message message = Message.obtain(from, type, content);
        message.setSenderUserId(from);
        IMCenter.getInstance().receiveMessage(message);
    }

    /**
     * row is a view id inside the dialog, not a position; the dialog is looked up by tag in the
     * activity's fragment manager after the click adds it.
     */
    static void menu(BessMsgFragment fragment, int row) throws InterruptedException {
        fragment.requireView().findViewById(R.id.bees_iv_more).performClick();
        waitFor(() -> fragment.requireActivity().getSupportFragmentManager().findFragmentByTag("BeesMsgMenuDialog") != null);
        View dialog = ((androidx.fragment.app.DialogFragment) fragment.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("BeesMsgMenuDialog")).requireView();
        dialog.findViewById(row).performClick();
    }

    @Test
    public void listsBothImStacksWithUnreadCountsAndTheMenuMarksReadThenClears() throws Exception {
        BessMsgFragment fragment = openTab("20007001");
        assertEquals("Message", ((TextView) fragment.requireView().findViewById(R.id.bees_tv_tab)).getText().toString());

        beesMessage("30007001", "20007001", "hello over bees");
        beesMessage("30007001", "20007001", "second");
        // Two messages from one sender collapse into a single row with a count of 2.
        waitFor(() -> rows(fragment).equals(List.of("30007001:2")));
        rongMessage("40007001", "hello over rong");
        // The newer RongCloud chat is listed above the Bees one.
        waitFor(() -> rows(fragment).equals(List.of("Rong 40007001:1", "30007001:2")));
        // findViewById on the list returns the first matching descendant, which is the top
        // (RongCloud) row's brief.
        TextView brief = fragment.requireView().findViewById(R.id.recyclerView).findViewById(R.id.tvBrief);
        assertEquals("hello over rong", brief.getText().toString());

        menu(fragment, R.id.bees_action_mark_all_read);
        // Marking all read hides every badge but keeps the rows.
        waitFor(() -> rows(fragment).equals(List.of("Rong 40007001:", "30007001:")));

        menu(fragment, R.id.bees_action_clear_all);
        // Clearing removes every row, and the empty view takes their place.
        waitFor(() -> rows(fragment).isEmpty() && fragment.requireView().findViewById(R.id.emptyView).isShown());
    }

    /** The system chats of both IM stacks show as one row, with their unread counts added up; a count above 99 shows "99+". */
    @Test
    public void systemChatsOfBothStacksMergeAndBigCountsAreCapped() throws Exception {
        BessMsgFragment fragment = openTab("20007004");
        beesMessage("system", "20007004", "welcome");
        rongMessage("sys-1", "notice", Conversation.ConversationType.SYSTEM);
        rongMessage("sys-1", "notice 2", Conversation.ConversationType.SYSTEM);
        // One Bees message from "system" plus two RongCloud SYSTEM messages give a single "cLive"
        // row with 1 + 2 = 3.
        waitFor(() -> rows(fragment).equals(List.of("cLive:3")));
        // One hundred messages from one sender give a count of 100, which the badge shows as
        // "99+".
        for (int i = 0; i < 100; i++) rongMessage("40007004", "m" + i);
        waitFor(() -> rows(fragment).equals(List.of("Rong 40007004:99+", "cLive:3")));
        menu(fragment, R.id.bees_action_clear_all);
        waitFor(() -> rows(fragment).isEmpty());
    }

    /**
     * Builds one call-history record; the nickname also serves as its id, and the group id is "g-"
     * plus the nickname.
     */
    static JsonObject call(String nickname, int callType, String startTime, String status) {
        JsonObject call = new JsonObject();
        call.addProperty("id", nickname);
        call.addProperty("nickname", nickname);
        call.addProperty("online", true);
        call.addProperty("callType", callType);
        call.addProperty("groupId", "g-" + nickname);
        call.addProperty("startTime", startTime);
        call.addProperty("status", status);
        return call;
    }

    /** Each call row as "nickname|description|status". */
    static List<String> calls(BessMsgFragment fragment) {
        // Reads the call list the same way rows reads the chat list: attached children only, none
        // if the list is absent.
        RecyclerView list = fragment.requireView().findViewById(R.id.rvCallHistory);
        List<String> rows = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tvCallNickname)).getText() + "|" + ((TextView) row.findViewById(R.id.tvCallDesc)).getText()
                    + "|" + ((TextView) row.findViewById(R.id.tvCallStatus)).getText());
        }
        return rows;
    }

    @Test
    public void callHistoryTabListsTheAnchorsCallsNewestFirst() throws Exception {
        // Both calls are recorded before login, so the tab loads them on first open.
        SERVER.calls.record("20007002", call("Bob", 1, "2026-12-01 10:00:00", "Missed"));
        SERVER.calls.record("20007002", call("Cid", 3, "2026-12-02 21:30:00", "Answered"));
        BessMsgFragment fragment = openTab("20007002");
        ((ViewPager2) fragment.requireView().findViewById(R.id.bees_view_pager)).setCurrentItem(1, false);
        // Cid's later call is listed first. Its callType 3 adds the "Video call " prefix that
        // callType 1 lacks, and both start times drop their seconds.
        waitFor(() -> calls(fragment).equals(List.of("Cid|Video call 2026-12-02 21:30|Answered", "Bob|2026-12-01 10:00|Missed")));
    }

    /**
     * Concatenates every item of every ListView under the content view, each followed by ';',
     * using the item's string form, e.g. "Rong 40007003 (1);".
     */
    static String rongList(FragmentActivity activity) {
        StringBuilder rows = new StringBuilder();
        for (View view : allViews(activity.findViewById(android.R.id.content))) {
            if (view instanceof ListView) {
                ListView listView = (ListView) view;
                for (int i = 0; i < listView.getAdapter().getCount(); i++) rows.append(listView.getAdapter().getItem(i)).append(';');
            }
        }
        return rows.toString();
    }

    /**
     * Depth-first, pre-order collection of the view and all its descendants, the root included.
     */
    static List<View> allViews(View view) {
        List<View> views = new ArrayList<>();
        views.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) views.addAll(allViews(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    /** The older message screen (chats of the RongCloud kit, call history): the notification prompt, and its menu's mark-all-read and clear. */
    @Test
    public void messageScreenPromptsForNotificationsAndItsMenuMarksReadAndClears() throws Exception {
        // With notifications switched off, the screen is expected to show its notification prompt.
        Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        // The message arrives before the fragment exists, so the list has to load the existing
        // conversation.
        rongMessage("40007003", "hi");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        // commitNow builds the view at once, so the visibility check below can read it straight
        // away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.notificationView).getVisibility());
        waitFor(() -> rongList(activity).equals("Rong 40007003 (1);"));

        // Marks all read first, then clears, reopening the menu each time; this menu lives in the
        // fragment's child fragment manager, unlike the Bees menu.
        for (int row : new int[]{R.id.tvAllRead, R.id.tvClear}) {
            fragment.requireView().findViewById(R.id.ivMore).performClick();
            waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("MessageMoreMenuDialog") != null);
            ((androidx.fragment.app.DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("MessageMoreMenuDialog"))
                    .requireView().findViewById(row).performClick();
            // Waiting for the dialog to go keeps the next lookup by tag from finding the old one.
            waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("MessageMoreMenuDialog") == null);
            // After marking read, the item's text loses its "(1)" count.
            if (row == R.id.tvAllRead) waitFor(() -> rongList(activity).equals("Rong 40007003;"));
        }
        waitFor(() -> rongList(activity).isEmpty());
    }
}

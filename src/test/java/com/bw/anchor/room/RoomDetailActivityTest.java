/*
 * Runs the anchor's live room screen end to end against the shared backend server. startRoom signs
 * in, has the server open a room and builds RoomDetailActivity with that room info and the CREATE
 * origin; openRoom then waits until the channel, a heartbeat, chat-room membership and the first
 * top-3 answer are in. Each test drives the audience through SERVER.roomLive or SERVER.videoCalls
 * and reads the screen through shown, which finds a dialog fragment, and chat, which lays out the
 * chat list and reads its rows. The controller field holds the one screen a test builds. tearDown
 * destroys it unless the test already did, then runs leftRoom, which GoLiveTest also calls, and
 * signs out.
 */
package com.bw.anchor.room;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.MainActivityTest;
import com.bw.anchor.room.dialog.RoomAudienceDialog;
import com.bw.anchor.room.dialog.RoomBackDialog;
import com.bw.anchor.room.dialog.RoomCallDialog;
import com.bw.anchor.room.dialog.RoomExceptionEndDialog;
import com.bw.anchor.room.dialog.RoomReportDialog;
import com.bw.anchor.room.dialog.RoomSettingDialog;
import com.bw.anchor.room.dialog.RoomUserInfoDialog;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.anchor.room.widget.LiveRoomGiftChannelView;
import com.bw.anchor.room.widget.LiveRoomJoinChannelView;
import com.bw.vv.main.call.widget.CallMsgSendView;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.agora.rtc2.RtcEngine;
import master.flame.danmaku.ui.widget.Danmaku;
import master.flame.danmaku.ui.widget.DanmakuView;
import stub.backend.BackendServer;
import stub.backend.RoomLive;
import unnamed.BeesChatClient;
import unnamed.ConnectionState;
import unnamed.GlobalState;
import unnamed.RoomFromType;
import unnamed.SessionIdProvider;
import unnamed.ViewExt;

/**
 * The live room as the create screen's go-live opens it (RoomCreateCallback 2: "key_room_info", "key_room_from"):
 * the anchor signs in, the room joins the channel and both chat rooms, the audience acts through the room's chat room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDetailActivityTest {
    /**
     * The tests push audience actions into the session through this server and read the session's
     * recorded state back from it.
     */
    static final BackendServer SERVER = TestBackend.SERVER;
    /**
     * Set by startRoom; a test may destroy the screen itself, which is why tearDown checks
     * isDestroyed before tearing it down.
     */
    ActivityController<RoomDetailActivity> controller;

    @After
    public void tearDown() throws InterruptedException {
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        // Runs whether or not a screen was built, so the engine and in-room state are reset for
        // the next test either way.
        leftRoom();
        SessionIdProvider.saveUser(null);
    }

    /** After a room screen is destroyed: its requests answered, the engine and the call and in-room state reset. */
    static void leftRoom() throws InterruptedException {
        com.bw.clive.login.LoginActivityTest.settleRequests();
        RtcEngine.destroy();
        RtcEngine.clearChannels();
        // inRoom is global LiveData, so a room left open by one test would still read as in-room
        // in the next without this.
        GlobalState.inRoom.setValue(false);
        unnamed.CallStateHolder.clear();
    }

    /** Signs in, opens the anchor's room on the server and starts the room screen with it as go-live does; returns the session. */
    RoomLive.Session openRoom(String uid) throws Exception {
        // Grants camera, microphone and notifications before the screen is built, unlike the
        // permission test, which grants only notifications.
        RoomLive.Session session = startRoom(uid, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // The room's first top-3 answer has come, so it can't overwrite one the audience sends later.
        waitFor(() -> session.ins == 1 && session.heartbeats >= 1 && SERVER.im.inRoom(session.id, uid)
                && controller.get().getViewModel().getRoomUserTop3Data().getValue() != null);
        return session;
    }

    RoomLive.Session startRoom(String uid, String... granted) throws Exception {
        // Waits for a connected chat client and for the server to see the user online, so the
        // room's chat-room joins can't race the sign-in.
        MainActivityTest.signInAndOpenHome(uid, "1");
        waitFor(() -> BeesChatClient.state.get() == ConnectionState.CONNECTED && SERVER.im.isOnline(uid));
        // The server's JSON is both the source of the session id and, parsed by Gson into
        // RoomInfoBean, the key_room_info extra, so the screen and the server share one session.
        JsonObject info = SERVER.rooms.open(uid);
        RoomLive.Session session = SERVER.roomLive.session(info.get("roomLiveSessionId").getAsString());
        // Granted before setup, because the permission test shows the screen asks for missing
        // permissions during setup and then joins no channel.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomDetailActivity.class)
                .putExtra("key_room_info", new Gson().fromJson(info, RoomInfoBean.class))
                .putExtra("key_room_from", RoomFromType.CREATE.getValue());
        // Robolectric's setup drives create, start, resume and visible; the controller is kept for
        // tearDown.
        controller = Robolectric.buildActivity(RoomDetailActivity.class, intent).setup();
        return session;
    }

    static <T> T shown(RoomDetailActivity room, Class<T> type) throws InterruptedException {
        // Waits until a fragment of the type is attached to the screen's own fragment manager,
        // then returns the first one. A dialog shown from a child fragment manager is not found
        // this way.
        waitFor(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return room.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    static List<String> chat(RoomDetailActivity room) {
        RecyclerView list = room.findViewById(R.id.rvLiveChat);
        // Measured and laid out at 1080 by 1920 by hand so the RecyclerView creates its row views.
        // Only rows that fit that height are read, so a long chat yields its visible rows, not
        // every message.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Notice, join and follow rows are MultiTypeItemAdapter's (their text in tvMsg); the others are one TextView.
            texts.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.tvMsg))).getText().toString());
        }
        return texts;
    }

    @Test
    public void theAudienceJoinsTalksAndGivesThenTheAnchorAnswersAndLeaves() throws Exception {
        RoomLive.Session session = openRoom("20121001");
        RoomDetailActivity room = controller.get();
        // The engine's current channel is the one the server opened for this session.
        assertEquals(session.channel, RtcEngine.current().channelName());
        assertEquals("Ann", ((TextView) room.findViewById(R.id.tvAnchorName)).getText().toString());
        room.findViewById(R.id.ivAvatar).performClick();
        assertEquals("Ann", shown(room, com.bw.anchor.room.dialog.RoomAnchorInfoDialog.class).getBinding().tvName.getText().toString());
        // Dismissed so the dialogs opened later are the only ones that shown can find.
        shown(room, com.bw.anchor.room.dialog.RoomAnchorInfoDialog.class).dismissAllowingStateLoss();

        // Bob joins at level 5, above the banner threshold, which the join-banner check below
        // relies on.
        SERVER.roomLive.join(session.id, "30121001", "Bob", 5);
        SERVER.roomLive.text(session.id, "30121001", "hello");
        waitFor(() -> chat(room).contains("Bob: hello"));
        // Two Roses worth 1500 each: the total bean counter reads 2 × 1500 = 3000, shown with a
        // grouping comma, and Bob becomes the top giver.
        SERVER.roomLive.gift(session.id, "30121001", "g1", "Rose", 2, 1500, 1, "");
        waitFor(() -> chat(room).contains("Bob Give Rose x2"));
        LiveRoomGiftChannelView lanes = room.findViewById(R.id.layoutGiftChannel);
        waitFor(() -> lanes.binding.leftRow.root.getVisibility() == View.VISIBLE);
        assertEquals("Bob", ((TextView) lanes.binding.leftRow.nickNameText).getText().toString());
        assertEquals("Give Rose", ((TextView) lanes.binding.leftRow.giftNameText).getText().toString());
        waitFor(() -> "3,000".equals(((TextView) room.findViewById(R.id.tvTotalBean)).getText().toString()));
        waitFor(() -> room.findViewById(R.id.ivUserTop1).getVisibility() == View.VISIBLE);
        LiveRoomJoinChannelView joins = room.findViewById(R.id.layoutJoinChannel);
        assertTrue(joins.binding.nicknameText.getText().toString().startsWith("Bob"));

        CallMsgSendView send = room.findViewById(R.id.layoutSendMsg);
        // The anchor's own text shows in the local chat and also reaches the IM server as a
        // RoomText custom message, which the second wait checks.
        send.getInputView().setText("welcome");
        send.findViewById(R.id.tvSendMsg).performClick();
        waitFor(() -> chat(room).contains("Ann: welcome"));
        waitFor(() -> SERVER.im.messages().stream().anyMatch(m -> m.toString().contains("welcome") && m.toString().contains("custom:RoomText")));

        // Back only opens RoomBackDialog; its quit button closes the session, with the remark
        // Normal.
        room.onBackPressed();
        RoomBackDialog back = shown(room, RoomBackDialog.class);
        back.getBinding().tvQuit.performClick();
        waitFor(() -> session.closed && room.isFinishing());
        assertEquals("Normal", session.closeRemark);
    }

    @Test
    public void withoutCameraAndMicrophoneTheRoomAsksAndJoinsTheChannelOnceBothAreGranted() throws Exception {
        // With only notifications granted, setup requests the rest with code 22 and creates no
        // engine.
        RoomLive.Session session = startRoom("20121007", Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(22, shadowOf(controller.get()).getLastRequestedPermission().requestCode);
        assertEquals(null, RtcEngine.current());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RoomDetailActivity.permissions);
        // Granting alone is not enough: the result must be delivered to the screen with the same
        // code 22 and two results of 0, PackageManager.PERMISSION_GRANTED, before it joins the
        // session's channel.
        controller.get().onRequestPermissionsResult(22, RoomDetailActivity.permissions, new int[] {0, 0});
        waitFor(() -> RtcEngine.current() != null && session.channel.equals(RtcEngine.current().channelName()) && session.ins == 1);
    }

    @Test
    public void theAnchorKicksAUserOutAndTheServersEndIsAppealed() throws Exception {
        RoomLive.Session session = openRoom("20121002");
        RoomDetailActivity room = controller.get();
        SERVER.roomLive.join(session.id, "30121002", "Bob", 1);
        // A single gift of 100 puts Bob in the top-giver slot, whose avatar opens his info.
        SERVER.roomLive.gift(session.id, "30121002", "g1", "Rose", 1, 100, 0, "");
        waitFor(() -> room.findViewById(R.id.ivUserTop1).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.ivUserTop1).performClick();
        RoomUserInfoDialog info = shown(room, RoomUserInfoDialog.class);
        assertEquals("Bob", info.getBinding().tvName.getText().toString());
        info.getBinding().layoutReport.performClick();
        RoomReportDialog report = shown(room, RoomReportDialog.class);
        assertEquals(3, report.adapter.getItemCount());
        ((android.widget.TextView) report.binding.tvReport).performClick();
        waitFor(() -> session.blocks.size() == 1);
        // The block carries Bob's id, the reason Nudity, the remark Report and the scene type,
        // joined here into one string so one assert compares all four.
        assertEquals("30121002 Nudity Report 1", String.join(" ", session.blocks.get(0).get("userId").getAsString(),
                session.blocks.get(0).get("blockReason").getAsString(), session.blocks.get(0).get("blockRemark").getAsString(),
                session.blocks.get(0).get("sceneType").getAsString()));
        // Waits for both dialogs to close, so that shown can't return the old info dialog once the
        // list opens a new one.
        waitFor(() -> room.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RoomUserInfoDialog || f instanceof RoomReportDialog));
        // The audience list (the top givers) opens the same user's info.
        room.findViewById(R.id.ivUserTopMore).performClick();
        RoomAudienceDialog audience = shown(room, RoomAudienceDialog.class);
        RecyclerView list = (RecyclerView) audience.binding.secondView;
        // The list inside the dialog is laid out by hand, with an AT_MOST height, so its first row
        // exists as a child to read and click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Bob", ((TextView) list.getChildAt(0).findViewById(R.id.tvNickname)).getText().toString());
        list.getChildAt(0).performClick();
        info = shown(room, RoomUserInfoDialog.class);
        info.getBinding().layoutKickOut.performClick();
        // Kick out adds Bob's id to the session's kicked set on the server.
        waitFor(() -> session.kicked.contains("30121002"));

        // The settings icon opens the settings (the gift and settings icons no longer open each other's dialog).
        room.findViewById(R.id.ivSetting).performClick();
        RoomSettingDialog settings = shown(room, RoomSettingDialog.class);
        // Switching animation on and off toggles the gift fragment's visible flag; switching it
        // off also stores false under db_key_room_gift_show.
        settings.getBinding().switchAnim.setChecked(true);
        assertTrue(room.fragment.visible);
        settings.getBinding().switchAnim.setChecked(false);
        assertTrue(!room.fragment.visible && !unnamed.SharedPrefsHelper.getBoolean(RuntimeEnvironment.getApplication().getString(R.string.db_key_room_gift_show)));
        settings.dismissAllowingStateLoss();
        room.findViewById(R.id.ivGift).performClick();
        com.bw.anchor.room.dialog.gift.RoomGiftIncomeDialog income = shown(room, com.bw.anchor.room.dialog.gift.RoomGiftIncomeDialog.class);
        // The income list fills only after its request is answered, hence the wait. Its second of
        // three items is Kiss, with a commission of 50.
        waitFor(() -> income.adapter.getItemCount() == 3);
        assertEquals("Kiss 50", ((com.bw.anchor.room.pojo.RoomGiftConfigBean) income.adapter.getItems().get(1)).getName() + " "
                + ((com.bw.anchor.room.pojo.RoomGiftConfigBean) income.adapter.getItems().get(1)).getCommissionDiamond());
        income.dismissAllowingStateLoss();

        // A warning sent with false only toasts its text. The same call with true ends the live:
        // the session closes with an ExceptionEnd remark and the end dialog shows the text.
        SERVER.roomLive.warn(session.id, "Please keep your face in view", false);
        waitFor(() -> "Please keep your face in view".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        SERVER.roomLive.warn(session.id, "No face for 5 minutes", true);
        RoomExceptionEndDialog end = shown(room, RoomExceptionEndDialog.class);
        assertTrue(session.closed && session.closeRemark.startsWith("ExceptionEnd type:ExceptionEnd"));
        assertEquals("No face for 5 minutes", end.getBinding().tvTips.getText().toString());
        end.getBinding().tvAppeal.performClick();
        // The appeal records the end's type, ExceptionEnd, for this session and closes the room
        // screen.
        waitFor(() -> "ExceptionEnd".equals(SERVER.rooms.appeals.get(session.id)) && room.isFinishing());
    }

    @Test
    public void aCallArrivingWhileLiveIsAcceptedTheRoomIsLeftAndTheCallOpens() throws Exception {
        RoomLive.Session session = openRoom("20121004");
        RoomDetailActivity room = controller.get();
        // Bob calls the anchor while live; the returned channel identifies the call on the server.
        String channel = SERVER.videoCalls.call("30121008", "20121004", "Bob", "");
        RoomCallDialog ring = shown(room, RoomCallDialog.class);
        assertEquals("Bob", ring.getBinding().tvNickName.getText().toString());
        ring.getBinding().ivAccept.performClick();
        // Accepting sets the call's status on the server to accepted before the room hands over to
        // the call screen.
        waitFor(() -> "accepted".equals(SERVER.videoCalls.get(channel).get("status").getAsString()));
        Intent[] next = new Intent[1];
        // Permission prompts the room may raise on the way (Robolectric's permission controller) are passed over.
        waitFor(() -> {
            // The one-element array lets the lambda hand out the first started intent that has a
            // component.
            for (Intent i; (i = shadowOf(room).getNextStartedActivity()) != null; ) if ((next[0] = i).getComponent() != null) return true;
            return false;
        });
        assertEquals("com.bw.anchor.call.VideoChatViewActivity", next[0].getComponent().getClassName());
        // The call screen gets the call's channel and the room-call flag; the session then closes
        // with the remark call: followed by that channel.
        assertEquals(channel, next[0].getStringExtra("CHANNEL_NAME"));
        assertTrue(next[0].getBooleanExtra("IS_ROOM_CALL", false));
        waitFor(() -> room.isFinishing() && session.closed);
        assertEquals("call:" + channel, session.closeRemark);
    }

    @Test
    public void roomRulesCombosJoinLaneAndDeduplication() throws Exception {
        RoomLive.Session session = openRoom("20121003");
        RoomDetailActivity room = controller.get();
        SERVER.roomLive.join(session.id, "30121003", "Bob", 1);
        SERVER.roomLive.join(session.id, "30121004", "Eve", 1);
        // Combo: the same sender's same gift adds to the row on show; another sender's gift takes the other row.
        SERVER.roomLive.gift(session.id, "30121003", "g1", "Rose", 2, 10, 1, "");
        LiveRoomGiftChannelView lanes = room.findViewById(R.id.layoutGiftChannel);
        waitFor(() -> lanes.binding.leftRow.root.getVisibility() == View.VISIBLE && lanes.primaryGiftCount == 2);
        SERVER.roomLive.gift(session.id, "30121003", "g1", "Rose", 3, 10, 1, "");
        // The same sender's same gift adds 3 to the shown row, 2 + 3 = 5, while the right row
        // stays unused.
        waitFor(() -> lanes.primaryGiftCount == 5);
        assertEquals(View.INVISIBLE, lanes.binding.rightRow.root.getVisibility());
        // Eve is another sender, so her gift takes the right row.
        SERVER.roomLive.gift(session.id, "30121004", "g2", "Kiss", 1, 10, 0, "");
        waitFor(() -> lanes.binding.rightRow.root.getVisibility() == View.VISIBLE && lanes.secondaryGiftCount == 1);
        assertEquals("Eve", ((TextView) lanes.binding.rightRow.nickNameText).getText().toString());
        // With both rows busy another gift waits in its queue and takes the first row that frees.
        SERVER.roomLive.gift(session.id, "30121003", "g3", "Ring", 1, 10, 0, "");
        // Ring is a different gift, so it can't join Bob's Rose combo; with both rows busy it
        // waits in secondaryQueue.
        waitFor(() -> lanes.secondaryQueue.size() == 1);
        assertEquals("Eve", ((TextView) lanes.binding.rightRow.nickNameText).getText().toString());
        // Four seconds of main-looper time end a row's gift, and Ring moves into the left row.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        waitFor(() -> "Give Ring".equals(((TextView) lanes.binding.leftRow.giftNameText).getText().toString()));
        // Each row frees after its gift's time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        waitFor(() -> lanes.binding.leftRow.root.getVisibility() == View.INVISIBLE && lanes.binding.rightRow.root.getVisibility() == View.INVISIBLE);

        // Dedup: a text or a gift arriving twice shows once.
        SERVER.roomLive.text(session.id, "30121003", "hi");
        // repeatLast sends the last message again. Eve's later text is a marker: once it shows,
        // the duplicate has had its chance to appear.
        SERVER.roomLive.repeatLast(session.id);
        SERVER.roomLive.text(session.id, "30121004", "after");
        waitFor(() -> chat(room).contains("Eve: after"));
        assertEquals(1, chat(room).stream().filter("Bob: hi"::equals).count());
        SERVER.roomLive.gift(session.id, "30121004", "g2", "Kiss", 1, 10, 0, "");
        SERVER.roomLive.repeatLast(session.id);
        SERVER.roomLive.text(session.id, "30121003", "end");
        waitFor(() -> chat(room).contains("Bob: end"));
        // Two Kiss rows are expected: Eve's earlier Kiss and this one; the repeated copy adds
        // none.
        assertEquals(2, chat(room).stream().filter("Eve Give Kiss x1"::equals).count());

        // Join lane: only users above level 2 get a banner, one at a time in arrival order; the chat keeps only the last join row.
        LiveRoomJoinChannelView joins = room.findViewById(R.id.layoutJoinChannel);
        List<String> banners = new ArrayList<>();
        // Records every text the banner's nickname takes, to check which joins got a banner and in
        // what order.
        joins.binding.nicknameText.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { banners.add(s.toString()); }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
        // Kim is level 2, so only Lee (3) and Max (4) should get banners.
        SERVER.roomLive.join(session.id, "30121005", "Kim", 2);
        SERVER.roomLive.join(session.id, "30121006", "Lee", 3);
        SERVER.roomLive.join(session.id, "30121007", "Max", 4);
        waitFor(() -> chat(room).contains("Max joined the room"));
        List<String> rows = chat(room);
        assertEquals("Max joined the room", rows.get(rows.size() - 1));
        // Every earlier join row, Bob's and Eve's included, has been replaced, leaving one.
        assertEquals(1, rows.stream().filter(r -> r.endsWith("joined the room")).count());
        // Six seconds let both banners play in turn; the wait then checks that the queue is empty
        // and nothing is animating.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        waitFor(() -> banners.size() == 2 && joins.animatorQueue.isEmpty() && !joins.animating);
        assertEquals(List.of("Lee joined the room", "Max joined the room"), banners);
        // A call left ringing closes itself when its 60 s count reaches 0 (UiActionHandler.onTick).
        SERVER.videoCalls.call("30121009", "20121003", "Kim", "");
        RoomCallDialog ring = shown(room, RoomCallDialog.class);
        // One second past the 60 s countdown gives the final tick time to run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        waitFor(() -> !ring.isAdded());
    }

    @Test
    public void levelledUsersJoiningShowTheirLevelDanmakusOneAfterAnother() throws Exception {
        RoomLive.Session session = openRoom("20121006");
        RoomDetailActivity room = controller.get();
        // The room has been live a second when two levelled users come in.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        SERVER.roomLive.join(session.id, "30121010", "Ivy", 3);
        SERVER.roomLive.join(session.id, "30121011", "Jon", 7);
        DanmakuView view = (DanmakuView) room.getDanmuFragment().binding.danmakuView;
        // Waits until both levelled joins have added their items.
        waitFor(() -> view.c.j != null && view.c.j.items.size() == 2);
        Danmaku first = view.c.j.items.get(0), second = view.c.j.items.get(1);
        // The second starts when the first has had the time that the second's width takes on the 40dp strip.
        int width = ((Spanned) second.c).getSpans(0, 6, ImageSpan.class)[0].getDrawable().getIntrinsicWidth();
        long base = width * 6000L / (int) ViewExt.dp2px(360f);
        assertTrue(first.a >= 1000 && width > 0);
        // width is the intrinsic width of the image span in the second item's first 6 characters,
        // and base scales it by 6000 over dp2px(360f). The expected gap is base − 3500 when that
        // exceeds 6000, else base + 2500. With a width of 720 and a dp2px(360f) of 720, base is
        // 6000; 2500 is not over 6000, so the gap is 8500.
        assertEquals(base - 3500 > 6000 ? base - 3500 : base + 2500, second.a - first.a);
    }

    @Test
    public void roomMessagesOverRongCloudTheNoticeAndTheCrashHandler() throws Exception {
        Thread.UncaughtExceptionHandler appHandler = (thread, error) -> { };
        // A do-nothing default handler is installed first, so the test can check that the room
        // restores exactly this one.
        Thread.setDefaultUncaughtExceptionHandler(appHandler);
        RoomLive.Session session = openRoom("20121005");
        RoomDetailActivity room = controller.get();
        // The room's notice opens the chat once connected; the engine's audio is on once the channel is joined.
        waitFor(() -> chat(room).contains("Welcome! Be kind in the room."));
        assertTrue(RtcEngine.current().isAudioEnabled());
        // The audience over the room's RongCloud chat room: join, text (arriving twice, shown once), gift, top 3.
        session.overRong = true;
        SERVER.roomLive.join(session.id, "30121009", "Zoe", 1);
        SERVER.roomLive.text(session.id, "30121009", "over rong");
        SERVER.roomLive.repeatLast(session.id);
        SERVER.roomLive.gift(session.id, "30121009", "g1", "Rose", 1, 10, 1, "");
        waitFor(() -> chat(room).contains("Zoe Give Rose x1") && room.findViewById(R.id.ivUserTop1).getVisibility() == View.VISIBLE);
        // The text sent twice shows once on this route too.
        assertEquals(1, chat(room).stream().filter("Zoe: over rong"::equals).count());

        // The call-back dialog's buttons reach its handler: go live starts, quit stops.
        List<String> calls = new ArrayList<>();
        com.bw.anchor.room.dialog.RoomCallBackDialog callBack = new com.bw.anchor.room.dialog.RoomCallBackDialog();
        callBack.clickHandler = new unnamed.Lifecycle2() {
            @Override public void start() { calls.add("start"); }
            @Override public void stop() { calls.add("stop"); }
        };
        callBack.show(room.getSupportFragmentManager(), "");
        shown(room, com.bw.anchor.room.dialog.RoomCallBackDialog.class).getBinding().tvQuit.performClick();
        // The dialog is shown directly with a handler that records calls; tapping quit must call
        // only stop.
        assertEquals(List.of("stop"), calls);

        // A thread dying while live is reported to the server; leaving the room puts the app's handler back.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof unnamed.RoomCrashHandler);
        Thread dying = new Thread(() -> { throw new IllegalStateException("boom"); });
        dying.start();
        dying.join();
        // The exception from another thread reaches that handler and is sent to the server as one
        // crash entry carrying the exception's type and message.
        waitFor(() -> session.clientErrors.contains("crash java.lang.IllegalStateException: boom"));
        controller.pause().stop().destroy();
        // Destroying the screen restores the very handler that was set before the room opened.
        assertSame(appHandler, Thread.getDefaultUncaughtExceptionHandler());
        // Cleared so the do-nothing handler is not left behind for later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }
}

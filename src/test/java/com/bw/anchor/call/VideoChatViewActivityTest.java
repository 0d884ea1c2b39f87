/*
 * Drives the anchor's in-call screen under Robolectric against the stub backend. Most tests sign
 * an anchor in, have the server place a call from one caller, accept it the way the ring screen
 * does and build the screen with the ring's extras. They then act through the server (join, end,
 * gifts, balances), the stub RTC engine and IM clients, or the screen's own views. Helpers wait
 * for the caller's Bees call message, read the server's heartbeat count and the group texts it
 * received, press quit through its confirm dialog, and lay out the chat list to read its rows. The
 * controller field holds the built screen so tearDown can destroy it before resetting the engine,
 * call state, IM conversations and session.
 */
package com.bw.anchor.call;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bw.anchor.MainActivityTest;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.call.dialog.CallSettingDialog;
import com.bw.anchor.call.dialog.OpenCallPermissionDialog;
import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.call.dialog.QuitCallConfirmDialog;
import com.bw.anchor.call.pojo.VideoChatMsgBean;
import com.bw.anchor.call.widget.CallGiftChannelView;
import com.bw.anchor.gift.GiftShowFragment;
import com.opensource.svgaplayer.SVGAImageView;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import stub.backend.BackendServer;
import com.ralsario.im.message.BeesChatCallMessage;
import unnamed.BeautyConfigStore;
import unnamed.BeesChatClient;
import unnamed.BeesIMManager;
import unnamed.ConnectionState;
import unnamed.CallEventReporter;
import unnamed.CallStateHolder;
import unnamed.CallType;
import unnamed.ResourceHelper;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;

/**
 * The in-call screen as the ring screen's accept opens it: the anchor signs in, a caller rings, the anchor accepts
 * (api/avNotify JOIN_CHANNEL) and the screen starts with the ring's extras.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatViewActivityTest {
    /**
     * The one backend every helper here talks to; calls, gifts, groups and balances are set and
     * read on it.
     */
    static final BackendServer SERVER = TestBackend.SERVER;
    /**
     * The caller in every call here; its id, parsed as a number, is the remote video uid, and it
     * is the sender of the gifts and messages.
     */
    static final String CALLER = "30091001";
    /**
     * Set by ringAndAccept and by the no-channel test; tearDown destroys its screen unless it is
     * already destroyed.
     */
    private ActivityController<VideoChatViewActivity> controller;

    @After
    public void tearDown() throws InterruptedException {
        // Destroying the screen first lets it leave its channel and finish its reports before the
        // engine and call state are cleared below.
        if (controller != null && !controller.get().isDestroyed()) controller.pause().stop().destroy();
        // The app's requests still under way (the home's, the call's reports) answer through LiveData posts: let them
        // land now, or a pending post would hold a shared LiveData for the next test.
        com.bw.clive.login.LoginActivityTest.settleRequests();
        // Both resets of the stub engine are made, so the next test's screen creates its own
        // engine and channel.
        RtcEngine.destroy();
        RtcEngine.clearChannels();
        // Clears the call state held at class level, so the next ring starts without this call's
        // state.
        CallStateHolder.clear();
        // Removes each conversation among the first 100 of all types, so this call's group chat
        // does not show in the next test's lists.
        for (Conversation c : RongIMClient.getInstance().getConversations(0, 100, Conversation.ConversationType.values())) {
            RongIMClient.getInstance().removeConversation(c.getConversationType(), c.getTargetId());
        }
        // Signs out last, after the screen and the engine are gone.
        SessionIdProvider.saveUser(null);
    }

    /** Signs in, lets the caller ring, accepts as the ring screen does and opens the in-call screen; returns the channel. */
    String acceptCall(String uid, boolean granted) throws Exception {
        signIn(uid);
        return ringAndAccept(uid, granted);
    }

    /** Signs in and waits for the Bees socket: a login still in flight at a test's end would hold its LiveData for the next. */
    static void signIn(String uid) throws Exception {
        MainActivityTest.signInAndOpenHome(uid, "1");
        // Waits for both the client's state and the server's view of the uid, so the server can
        // deliver the call message to this anchor.
        waitFor(() -> BeesChatClient.state.get() == ConnectionState.CONNECTED && SERVER.im.isOnline(uid));
    }

    /**
     * Places the call from CALLER to uid, waits for its ring message, accepts it, optionally
     * grants camera and microphone, and builds the in-call screen; returns the channel name. Used
     * alone for a second call once the anchor is already signed in.
     */
    String ringAndAccept(String uid, boolean granted) throws Exception {
        String channel = SERVER.videoCalls.call(CALLER, uid, "Bob", "");
        // The ring message must be handled before the accept, or it would still be in flight when
        // the screen opens and at the test's end.
        awaitCallMessage(channel, CallType.CALL.getValue());
        JsonObject call = SERVER.videoCalls.get(channel);
        // Reports JOIN_CHANNEL for the call's group and channel as the ring screen's accept does;
        // the server then marks the call accepted, which the next line waits for.
        CallEventReporter.report(call.get("groupId").getAsString(), channel, CallType.JOIN_CHANNEL.getValue(), 0, null);
        waitFor(() -> "accepted".equals(SERVER.videoCalls.get(channel).get("status").getAsString()));
        // Permissions are granted before setup, because the screen checks them while it starts;
        // when they are missing it asks for them instead.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Extras as the ring screen sets them, with the group and token taken from the server's
        // record of this call.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoChatViewActivity.class)
                .putExtra("GROUP_ID", call.get("groupId").getAsString()).putExtra("ANCHOR_ID", uid).putExtra("USER_ID", CALLER)
                .putExtra("CHANNEL_NAME", channel).putExtra("CHANNEL_TOKEN", call.get("token").getAsString())
                .putExtra("ROBOT_AVATAR", "").putExtra("ROBOT_NICKNAME", "Bob").putExtra("IS_SENDER", false).putExtra("USER_RONGYUN", false);
        // setup runs create, start and resume, so the stub engine is already in the channel when
        // the tests read it.
        controller = Robolectric.buildActivity(VideoChatViewActivity.class, intent).setup();
        return channel;
    }

    /** Waits until the caller's Bees call message has arrived and been handled (none may be left in flight at the end). */
    public static void awaitCallMessage(String channel, int isCall) throws InterruptedException {
        // Polls the Bees manager's latest call message. Only the last value is visible, so it
        // matches on both the channel and the isCall value, CALL for the ring and USER_END for the
        // end.
        waitFor(() -> {
            BeesChatCallMessage m = BeesIMManager.INSTANCE.getCallMessageStore().getValue();
            return m != null && m.getData().getChannel().equals(channel) && m.getData().isCall() == isCall;
        });
    }

    /**
     * Casts without a check; callers pass text views, including the chat list's rows.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static int heartbeats(String channel) {
        // Reads the server's per-call heartbeat counter; tests wait for it to reach a count
        // instead of expecting an exact value.
        return SERVER.videoCalls.get(channel).get("heartbeats").getAsInt();
    }

    @Test
    public void theCallerJoinsThenTheTimerHeartbeatAndChargeTiersRunAndTheServersEndOpensTheSummary() throws Exception {
        // Granted, so the engine is set up at once: preview, face detection and the local canvas
        // are on before the caller joins.
        String channel = acceptCall("20091001", true);
        VideoChatViewActivity activity = controller.get();
        RtcEngine engine = RtcEngine.current();
        assertEquals(channel, engine.channelName());
        assertEquals(VideoEncoderConfiguration.VD_960x540, engine.encoderConfiguration().dimensions);
        assertTrue(engine.isPreviewing() && engine.isFaceDetectionEnabled() && engine.localCanvas() != null);
        // Heartbeats start before the caller joins, and the charge panel shows the first tier, 30,
        // with the next tier's threshold of 60 s.
        waitFor(() -> heartbeats(channel) >= 1);
        waitFor(() -> activity.getBinding().viewAnchorChargeConfig.getVisibility() == View.VISIBLE);
        assertEquals("30", text(activity.getBinding().viewAnchorChargeConfig.binding.currentDiamond));
        assertEquals("≥60s", text(activity.getBinding().viewAnchorChargeConfig.binding.nextTime));

        // The server's join makes the caller a remote user: isCallAnswered flips, the controls
        // show and a remote canvas exists for the caller's numeric uid.
        SERVER.videoCalls.join(channel);
        waitFor(() -> activity.isCallAnswered);
        assertEquals(View.VISIBLE, activity.getBinding().layoutControl.getVisibility());
        assertNotNull(engine.remoteCanvas(Integer.parseInt(CALLER)));
        // Advancing the looper clock 61 s moves the timer to 01:00 and past the 60 s threshold, so
        // the panel's current tier becomes 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("01:00", text(activity.getBinding().tvTime));
        assertEquals("60", text(activity.getBinding().viewAnchorChargeConfig.binding.currentDiamond));
        // The heartbeat count is only waited for, not derived from the 61 s.
        waitFor(() -> heartbeats(channel) >= 8);

        // The server ends the call and sends a USER_END call message; handling it starts the
        // summary screen with the channel and finishes this one.
        SERVER.videoCalls.end(channel);
        awaitCallMessage(channel, CallType.USER_END.getValue());
        // Each poll pops one started intent, so earlier starts are skipped until the summary's
        // appears.
        Intent[] summary = new Intent[1];
        waitFor(() -> (summary[0] = shadowOf(activity).getNextStartedActivity()) != null && summary[0].getComponent() != null
                && summary[0].getComponent().getClassName().endsWith("AnchorCallFinishActivity"));
        assertEquals("com.bw.anchor.mine.AnchorCallFinishActivity", summary[0].getComponent().getClassName());
        assertEquals(channel, summary[0].getStringExtra("CHANNEL_NAME"));
        assertTrue(activity.isFinishing());
        // The call length the server records is 60, matching the timer's 01:00.
        waitFor(() -> SERVER.videoCalls.get(channel).has("chargingInfo"));
        assertEquals("60", SERVER.videoCalls.get(channel).getAsJsonObject("chargingInfo").get("callLength").getAsString());
        // Only after destroy does the test wait for the extra info and exactly one face record on
        // the server, and find the engine out of its channel.
        controller.pause().stop().destroy();
        waitFor(() -> SERVER.videoCalls.get(channel).has("extInfo") && SERVER.videoCalls.get(channel).getAsJsonArray("faceRecords").size() == 1);
        assertNull(engine.channelName());
    }

    @Test
    public void chatAndGiftsOfTheCallsGroupReachTheChatListAndOthersDoNot() throws Exception {
        String channel = acceptCall("20091002", true);
        VideoChatViewActivity activity = controller.get();
        String group = SERVER.videoCalls.get(channel).get("groupId").getAsString();
        // Both groups exist on the server, so the messages' group info is found (an unknown one is asked for again and again).
        SERVER.rongChat.setGroup(group, "Bob", "", CALLER);
        SERVER.rongChat.setGroup("g-other", "Eve", "", "30091009");
        // A text from the caller in the call's group, handed to the IM kit as if received; the
        // next one comes from another group and must not become a row.
        Message text = Message.obtain(group, Conversation.ConversationType.GROUP, TextMessage.obtain("hello"));
        text.setSenderUserId(CALLER);
        IMCenter.getInstance().receiveMessage(text);
        Message elsewhere = Message.obtain("g-other", Conversation.ConversationType.GROUP, TextMessage.obtain("not here"));
        IMCenter.getInstance().receiveMessage(elsewhere);
        // send returns the gift's id. The list shows the gift as its name plus 10 for a gift sent
        // at 20, after the caller's text.
        int gift = SERVER.callGifts.send(channel, "Rose", 20);
        RecyclerViewRows rows = new RecyclerViewRows(activity);
        // Waits for exactly two rows: the caller's text, then the gift.
        waitFor(() -> rows.texts().size() == 2);
        assertEquals("Caller: hello", rows.texts().get(0));
        assertEquals("Caller: Rose +10", rows.texts().get(1));
        assertTrue(gift > 0);
    }

    @Test
    public void aGiftDuringTheCallShowsInTheLaneAndPlaysThenBothFreeAfterTheirTime() throws Exception {
        String channel = acceptCall("20091006", true);
        VideoChatViewActivity activity = controller.get();
        // The call's group is set on the server so the lane can show the sender's name, Bob.
        SERVER.rongChat.setGroup(SERVER.videoCalls.get(channel).get("groupId").getAsString(), "Bob", "", CALLER);
        SERVER.callGifts.send(channel, "Rose", 20);
        CallGiftChannelView lanes = activity.getBinding().layoutGiftChannel;
        // The first lane takes the gift; its tips text ends in a space after the gift name.
        waitFor(lanes::isChannelOneShowing);
        assertEquals("Bob", text(lanes.binding.rowOne.name));
        assertEquals("sent you Rose ", text(lanes.binding.rowOne.tips));
        // The gift show fragment in giftShowContainer plays the gift's SVGA animation of 30
        // frames.
        GiftShowFragment show = (GiftShowFragment) activity.getSupportFragmentManager().findFragmentById(R.id.giftShowContainer);
        SVGAImageView svga = (SVGAImageView) show.binding.giftView;
        waitFor(svga::isAnimating);
        assertEquals(View.VISIBLE, svga.getVisibility());
        assertEquals(30, svga.getVideoItem().getFrames());
        // The animation lasts 2 s (30 frames at 15 fps), the lane 3 s after it slid in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After 4 s on the looper clock both have ended: the animation is stopped and hidden, and
        // the first lane is free.
        assertFalse(svga.isAnimating());
        assertEquals(View.GONE, svga.getVisibility());
        assertFalse(lanes.isChannelOneShowing());
    }

    @Test
    public void theSameGiftAgainAddsToItsLaneAnotherTakesTheSecondLaneAndTheShowQueuesThem() throws Exception {
        String channel = acceptCall("20091007", true);
        VideoChatViewActivity activity = controller.get();
        SERVER.rongChat.setGroup(SERVER.videoCalls.get(channel).get("groupId").getAsString(), "Bob", "", CALLER);
        CallGiftChannelView lanes = activity.getBinding().layoutGiftChannel;
        SERVER.callGifts.send(channel, "Rose", 20);
        waitFor(lanes::isChannelOneShowing);
        // A second Rose while the first lane shows Rose raises that lane's count to 2 instead of
        // taking a new lane.
        SERVER.callGifts.send(channel, "Rose", 20);
        waitFor(() -> lanes.channelOneCount == 2);
        // A different gift takes the second lane.
        SERVER.callGifts.send(channel, "Kiss", 40);
        waitFor(lanes::isChannelTwoShowing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("2", text(lanes.binding.rowOne.count));
        assertEquals("sent you Kiss ", text(lanes.binding.rowTwo.tips));
        // With both lanes busy a third gift waits in the queue and takes the first lane that frees.
        SERVER.callGifts.send(channel, "Heart", 10);
        // queueOne holds the waiting Heart while the second lane still shows Kiss.
        waitFor(() -> lanes.queueOne.size() == 1);
        assertEquals("sent you Kiss ", text(lanes.binding.rowTwo.tips));
        // Each poll advances the looper clock 500 ms until the first lane frees and takes Heart
        // from the queue.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "sent you Heart ".equals(text(lanes.binding.rowOne.tips));
        });
        // The gift show plays the four in turn (2 s each), then hides.
        GiftShowFragment show = (GiftShowFragment) activity.getSupportFragmentManager().findFragmentById(R.id.giftShowContainer);
        assertTrue(show.giftAnimator.playing);
        // Each next gift is parsed on the parser's thread, then runs its 2 s on the main looper's clock.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !show.giftAnimator.playing;
        });
        // Once playing stops, nothing is left in the primary list and the gift view is hidden.
        assertTrue(((List<?>) show.giftAnimator.primary).isEmpty());
        assertEquals(View.GONE, show.binding.giftView.getVisibility());
    }

    @Test
    public void quittingActsOnlyAfterFiveSecondsOnceJoinedAndAnAnsweredCallEndsAsUserEnd() throws Exception {
        String channel = acceptCall("20091003", true);
        VideoChatViewActivity activity = controller.get();
        waitFor(() -> activity.isChannelLeft);
        // startTime is moved back to fake how long the screen has been open. With a 3 s age before
        // the caller joins, the quit does nothing and the server has only the accept's notify.
        activity.startTime = System.currentTimeMillis() - 3000;
        quit(activity);
        assertFalse(activity.isFinishing());
        assertEquals(1, SERVER.videoCalls.get(channel).getAsJsonArray("notifies").size());

        // Once the caller has joined, an age of 6 s lets quit finish the screen. Its report is the
        // second notify, USER_END, and the server marks the call ended.
        SERVER.videoCalls.join(channel);
        waitFor(() -> activity.isCallAnswered);
        activity.startTime = System.currentTimeMillis() - 6000;
        quit(activity);
        waitFor(activity::isFinishing);
        assertEquals(CallType.USER_END.getValue(), SERVER.videoCalls.get(channel).getAsJsonArray("notifies").get(1).getAsInt());
        assertEquals("ended", SERVER.videoCalls.get(channel).get("status").getAsString());
    }

    @Test
    public void withoutAChannelTheCloseCountdownPrefRulesAndARefusedPermissionClosesTheScreen() throws Exception {
        signIn("20091004");
        // With no channel extras, the screen follows the close countdown pref, here 2: an age of 1
        // s keeps the screen on quit, and 3 s closes it.
        SharedPrefsHelper.put(2, ResourceHelper.getString(R.string.db_key_close_count_down));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(VideoChatViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoChatViewActivity.class).putExtra("IS_SENDER", false)).setup();
        VideoChatViewActivity activity = controller.get();
        activity.startTime = System.currentTimeMillis() - 1000;
        quit(activity);
        assertFalse(activity.isFinishing());
        activity.startTime = System.currentTimeMillis() - 3000;
        quit(activity);
        assertTrue(activity.isFinishing());
        // The first screen and the engine are torn down before a second screen is built with the
        // permissions denied.
        controller.pause().stop().destroy();
        RtcEngine.destroy();

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(VideoChatViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoChatViewActivity.class).putExtra("IS_SENDER", false)).setup();
        VideoChatViewActivity refused = controller.get();
        // Denied, so setup requests the permissions with code 22 and creates no engine.
        assertEquals(22, shadowOf(refused).getLastRequestedPermission().requestCode);
        assertNull(RtcEngine.current());
        // Answers the request with both refused (-1 is PERMISSION_DENIED) and runs the looper so
        // the permission prompt is committed.
        refused.onRequestPermissionsResult(22, VideoChatViewActivity.REQUIRED_PERMISSIONS, new int[]{-1, -1});
        shadowOf(Looper.getMainLooper()).idle();
        // The permission prompt shows both rows refused and asks again; its "to allow" closes the screen.
        OpenCallPermissionDialog prompt = (OpenCallPermissionDialog) refused.getSupportFragmentManager().findFragmentByTag("OpenCallPermissionDialog");
        assertFalse(refused.isFinishing());
        // The refused state shows as the camera row's #333333 text colour, and the prompt's new
        // request uses code 23.
        assertEquals(android.graphics.Color.parseColor("#333333"), prompt.getBinding().tvCamera.getCurrentTextColor());
        assertEquals(23, shadowOf(refused).getLastRequestedPermission().requestCode);
        // A touch with action 0 (ACTION_DOWN) is enough for the prompt's to-allow text to close
        // the screen.
        prompt.getBinding().tvToAllow.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 0, 0, 0));
        assertTrue(refused.isFinishing());
    }

    @Test
    public void engineErrorsRejoinUpToThreeTimesThenEndTheCallAndABanEndsItAtOnce() throws Exception {
        String channel = acceptCall("20091005", true);
        VideoChatViewActivity activity = controller.get();
        waitFor(() -> activity.isChannelLeft);
        // After errors 18 and 1003 and 3 s on the looper clock, smileCount is 1 and the screen
        // stays open.
        RtcEngine.reportError(channel, 18);
        RtcEngine.reportError(channel, 1003);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, activity.smileCount);
        assertFalse(activity.isFinishing());
        // Two more 1003 errors, each followed by 3 s, bring smileCount to 3. A fourth finishes the
        // screen, and the server ends the call with reason 4.
        RtcEngine.reportError(channel, 1003);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        RtcEngine.reportError(channel, 1003);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, activity.smileCount);
        RtcEngine.reportError(channel, 1003);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        waitFor(() -> SERVER.videoCalls.get(channel).get("status").getAsString().equals("ended"));
        assertEquals("4", SERVER.videoCalls.get(channel).get("reason").getAsString());
        controller.pause().stop().destroy();
        // Nulled once the first screen is destroyed; ringAndAccept sets it to the second screen.
        controller = null;
        RtcEngine.destroy();

        // A second call to the same anchor, who is still signed in, so only ringAndAccept is
        // needed.
        String banned = ringAndAccept("20091005", true);
        VideoChatViewActivity second = controller.get();
        waitFor(() -> second.isChannelLeft);
        // A ban on the channel finishes the screen without rejoin attempts, and the server records
        // reason 3.
        RtcEngine.banChannel(banned);
        waitFor(second::isFinishing);
        waitFor(() -> SERVER.videoCalls.get(banned).get("status").getAsString().equals("ended"));
        assertEquals("3", SERVER.videoCalls.get(banned).get("reason").getAsString());
    }

    @Test
    public void theSettingsSheetTurnsBeautyOnTheServerAndOpensTheReportForTheCall() throws Exception {
        // The beauty permission pref is set to 1 before the screen starts.
        SharedPrefsHelper.put(1, RuntimeEnvironment.getApplication().getString(R.string.db_key_beauty_permission));
        String channel = acceptCall("20091007", true);
        VideoChatViewActivity activity = controller.get();
        // The static beauty config is loaded from the server's config for this anchor, which
        // starts disabled, as the unchecked switch shows.
        BeautyConfigStore.config = new com.google.gson.Gson().fromJson(SERVER.beauty.config("20091007"), BeautyConfigBean.class);
        activity.getBinding().layoutControl.binding.btnSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CallSettingDialog sheet = (CallSettingDialog) activity.getSupportFragmentManager().findFragmentByTag("CallSettingDialog");
        assertFalse(sheet.getBinding().switchBeauty.isChecked());
        // An ACTION_UP touch toggles the switch. Each poll runs the looper until the switch reads
        // checked, by which time the server's isEnable is 1.
        sheet.getBinding().switchBeauty.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idle(); return sheet.getBinding().switchBeauty.isChecked(); });
        assertEquals(1, SERVER.beauty.config("20091007").get("isEnable").getAsInt());
        // The report row opens ReportCallDialog with the call's channel as its channelName
        // argument.
        sheet.getBinding().layoutReport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReportCallDialog report = (ReportCallDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReportCallDialog).findFirst().get();
        assertEquals(channel, report.requireArguments().getString("channelName"));
        // Resets the static beauty config and its LiveData so the next test starts with none.
        BeautyConfigStore.config = null;
        BeautyConfigStore.configLiveData.setValue(null);
    }

    @Test
    public void aTypedMessageGoesOutOnTheCallsGroupAndAddsAMeRow() throws Exception {
        String channel = acceptCall("20091008", true);
        VideoChatViewActivity activity = controller.get();
        String group = SERVER.videoCalls.get(channel).get("groupId").getAsString();
        // The message control shows the send bar. A send with empty input is pressed first; the
        // final check of exactly one group text shows it sent nothing.
        activity.getBinding().layoutControl.binding.tvMessage.performClick();
        com.bw.vv.main.call.widget.CallMsgSendView bar = activity.getBinding().layoutSendMsg;
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.binding.tvSendMsg.performClick(); // empty: nothing goes
        bar.getInputView().setText("hello caller");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        bar.binding.tvSendMsg.performClick();
        // The text reaches the server on the call's group, then a row containing it appears in the
        // chat list and the input is cleared.
        waitFor(() -> groupTexts(group).contains("hello caller"));
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idle(); return new RecyclerViewRows(activity).texts().stream().anyMatch(t -> t.contains("hello caller")); });
        assertEquals("", String.valueOf(bar.getInputView().getText()));
        assertEquals(List.of("hello caller"), groupTexts(group));
    }

    @Test
    public void aCallerShortOfTheNextMinuteBringsTheServersRechargeReminder() throws Exception {
        String channel = acceptCall("20091009", true);
        VideoChatViewActivity activity = controller.get();
        // The balance is cut to 50 before the join so the server sends the recharge reminder. The
        // finally block sets it to 1000 even if the wait fails, so later calls on the server are
        // not short.
        SERVER.videoCalls.balances.put(CALLER, 50);
        try {
            SERVER.videoCalls.join(channel);
            waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.bw.anchor.call.dialog.DelayTipsDialog));
        } finally {
            SERVER.videoCalls.balances.put(CALLER, 1000);
        }
        com.bw.anchor.call.dialog.DelayTipsDialog tips = (com.bw.anchor.call.dialog.DelayTipsDialog) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof com.bw.anchor.call.dialog.DelayTipsDialog).findFirst().get();
        // The reminder names the caller, the 20 diamonds left and the 60 needed for the next
        // minute.
        assertEquals("Bob has 20 diamonds left, not enough for the next minute (60)", text(tips.getBinding().tvContent));
    }

    /** The texts of the text messages the IM server got on a group. */
    static List<String> groupTexts(String group) {
        // Keeps only messages whose typeOriginId equals the group and whose content is an object
        // with a text field, in the order the server holds them.
        return SERVER.im.messages().stream().filter(m -> m.has("typeOriginId") && group.equals(m.get("typeOriginId").getAsString())
                && m.get("content").isJsonObject() && m.getAsJsonObject("content").has("text"))
                .map(m -> m.getAsJsonObject("content").get("text").getAsString()).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Presses back, which shows QuitCallConfirmDialog, and taps its quit. Running the looper after
     * each step commits the dialog, then handles the tap. Whether the screen finishes depends on
     * startTime and the call state.
     */
    static void quit(VideoChatViewActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        QuitCallConfirmDialog dialog = (QuitCallConfirmDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuitCallConfirmDialog).findFirst().get();
        dialog.getBinding().tvQuit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the in-call chat list's rows, as bound. */
    static final class RecyclerViewRows {
        final VideoChatViewActivity activity;

        RecyclerViewRows(VideoChatViewActivity activity) {
            this.activity = activity;
        }

        List<String> texts() {
            // Measures and lays the list out at 1000 by 1000 so its rows are created and bound;
            // only rows that fit become children.
            androidx.recyclerview.widget.RecyclerView list = activity.getBinding().rvMessage;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            java.util.ArrayList<String> texts = new java.util.ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) texts.add(text(list.getChildAt(i)));
            return texts;
        }
    }
}

package com.bw.anchor.room;

import static com.bw.anchor.mine.VerificationTest.anchorTab;
import static com.bw.anchor.mine.VerificationTest.goLive;
import static com.bw.anchor.mine.VerificationTest.status;
import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bw.anchor.im.message.room.RoomExceptionEndBean;
import com.bw.anchor.mine.AnchorFragment;
import com.bw.anchor.room.finish.AnchorRoomFinishActivity;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;
import com.cLive.video.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.agora.rtc2.RtcEngine;
import stub.backend.BackendServer;
import stub.backend.Rooms;
import unnamed.AuthStatus;
import unnamed.BeautyConfigStore;
import unnamed.DeviceScoreCache;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;

/** Going live from the anchor tab: the pre-live check, creating the room, and the finish screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {
    static final BackendServer SERVER = TestBackend.SERVER;
    final List<RoomCreateActivity> screens = new ArrayList<>();
    static final List<org.robolectric.android.controller.ActivityController<RoomDetailActivity>> ROOMS = new ArrayList<>();

    @After
    public void cleanUp() throws InterruptedException {
        ROOMS.forEach(c -> { if (!c.get().isDestroyed()) c.pause().stop().destroy(); });
        if (!ROOMS.isEmpty()) RoomDetailActivityTest.leftRoom();
        ROOMS.clear();
        for (RoomCreateActivity screen : screens) {
            if (EventBus.getDefault().isRegistered(screen)) EventBus.getDefault().unregister(screen);
            BeautyConfigStore.resultEvent.removeObservers(screen);
            BeautyConfigStore.configLiveData.removeObservers(screen);
        }
        shadowOf(Looper.getMainLooper()).idle();
        RtcEngine.destroy();
        RtcEngine.lastmileQuality = 1;
        BeautyConfigStore.config = null;
        BeautyConfigStore.configLiveData.setValue(null);
        noLoad();
        SessionIdProvider.saveUser(null);
        DeviceScoreCache.cached = false;
        DeviceScoreCache.score = 0;
    }

    /** The beauty store's last load answer is static: another test's clean-up may leave null, which no load gives. */
    static void noLoad() {
        Result<Object> none = new Result<>(200);
        none.data = "none";
        BeautyConfigStore.resultEvent.setValue(none);
    }

    static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** A verified anchor signed in on the anchor tab, with beauty permitted. */
    AnchorFragment verifiedAnchor(String uid) throws Exception {
        RtcEngine.destroy();
        noLoad();
        AnchorFragment anchor = anchorTab(uid);
        status(uid, AuthStatus.SUCCESS.getValue(), "");
        SharedPrefsHelper.put(1, text(R.string.db_key_beauty_permission));
        return anchor;
    }

    /** Go-live to the pre-live check, once its camera and network rows are done. */
    RoomCreateActivity createScreen(AnchorFragment anchor) throws Exception {
        RoomCreateActivity create = goLive(anchor, RoomCreateActivity.class);
        screens.add(create);
        waitFor(() -> create.binding.ivNetwork.getVisibility() == View.VISIBLE);
        return create;
    }

    static RoomDetailActivity tapCreate(RoomCreateActivity create) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            create.binding.tvCreate.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return (next[0] = shadowOf(create).getNextStartedActivity()) != null;
        });
        assertEquals(RoomDetailActivity.class.getName(), next[0].getComponent().getClassName());
        ROOMS.add(Robolectric.buildActivity(RoomDetailActivity.class, next[0]).setup());
        return ROOMS.get(ROOMS.size() - 1).get();
    }

    @Test
    public void aVerifiedAnchorChecksCameraAndNetworkTriesBeautyCreatesTheRoomAndEntersIt() throws Exception {
        String uid = "20120001";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        RoomCreateActivity create = createScreen(verifiedAnchor(uid));
        assertEquals(text(R.string.room_check_camera), create.binding.tvCamera.getText().toString());
        assertEquals(text(R.string.room_check_network), create.binding.tvNetwork.getText().toString());
        assertTrue(create.binding.tvCreate.isEnabled());

        // The face test opens the beauty editor over the preview, with the controls hidden; closing it restores them.
        waitFor(() -> BeautyConfigStore.getConfig() != null);
        create.binding.ivFaceTest.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment editor = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("BeautySettingDialogV2");
        assertTrue(editor.isAdded());
        assertEquals(View.GONE, create.binding.layoutGoLive.getVisibility());
        editor.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, create.binding.layoutGoLive.getVisibility());
        assertEquals(View.VISIBLE, create.binding.ivBack.getVisibility());

        // Create opens the room the backend opened, and the check screen closes.
        RoomDetailActivity room = tapCreate(create);
        Rooms.Room kept = SERVER.rooms.room(uid);
        assertTrue(kept.open);
        assertEquals(kept.sessionId, room.roomInfo.getRoomLiveSessionId());
        assertEquals("Create", room.getRoomFrom());
        assertTrue(create.isFinishing());

        // The room joins the session the backend opened; leaving closes it and opens the finish screen.
        stub.backend.RoomLive.Session live = SERVER.roomLive.session(kept.sessionId);
        waitFor(() -> live.ins == 1);
        room.onBackPressed();
        RoomDetailActivityTest.shown(room, com.bw.anchor.room.dialog.RoomBackDialog.class).getBinding().tvQuit.performClick();
        waitFor(() -> live.closed && !kept.open && room.isFinishing());
        assertEquals(AnchorRoomFinishActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFinishScreenAsksForTheChargingInfoThreeTimesMoreThenShowsItOrTheEmptyStateAndTakesOneAppeal() throws Exception {
        String uid = "20120002";
        RoomDetailActivity room = tapCreate(createScreen(verifiedAnchor(uid)));
        String session = room.roomInfo.getRoomLiveSessionId();
        Intent intent = new Intent(room, AnchorRoomFinishActivity.class).putExtra("key_room_info", room.roomInfo)
                .putExtra("key_exception_end", new RoomExceptionEndBean(uid, "No face seen for 5 minutes", "noFace", session));

        // Not closed, so not settled yet: three more tries, then the empty state.
        AnchorRoomFinishActivity empty = Robolectric.buildActivity(AnchorRoomFinishActivity.class, intent).setup().get();
        waitFor(() -> empty.binding.emptyTip.getVisibility() == View.VISIBLE);
        assertEquals(3, empty.retryCount);
        assertEquals(View.GONE, empty.binding.incomeLayout.getVisibility());

        // Two users watch, one gives 3 gifts of 100; the server's close settles the session: the anchor earns half.
        SERVER.roomLive.join(session, "30120002", "Bob", 1);
        SERVER.roomLive.join(session, "30120003", "Eve", 1);
        SERVER.roomLive.gift(session, "30120002", "g2", "Kiss", 3, 100, 0, "");
        SERVER.rooms.close(uid);
        AnchorRoomFinishActivity done = Robolectric.buildActivity(AnchorRoomFinishActivity.class, intent).setup().get();
        waitFor(() -> done.binding.incomeLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, done.binding.emptyTip.getVisibility());
        assertEquals(0, done.retryCount);
        assertEquals("150 300 150 2", String.join(" ", done.binding.chargingDiamondText.getText(), done.binding.totalDiamondText.getText(),
                done.binding.giftDiamondText.getText(), done.binding.userCountText.getText()));

        // The abnormal end shows its tips; its appeal goes once, with the end's type.
        assertEquals("No face seen for 5 minutes", done.binding.tvTips.getText().toString());
        done.binding.tvAppeal.performClick();
        waitFor(() -> "Your appeal has been submitted".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("noFace", SERVER.rooms.appeals.get(session));
        assertFalse(done.binding.tvAppeal.isEnabled());
        empty.binding.tvAppeal.performClick();
        waitFor(() -> "Already appealed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void theDayLimitBlocksCreatingAnOpenRoomIsEnteredAgainAndARefusalShowsItsRemark() throws Exception {
        String uid = "20120003";
        AnchorFragment anchor = verifiedAnchor(uid);
        // The day's free live time is used up and the gift target is not met: the remark shows and create refuses.
        Rooms.Room kept = SERVER.rooms.room(uid);
        kept.liveSecondsToday = kept.freeSecondsPerDay;
        kept.dayGiftTotal = 40;
        RoomCreateActivity limited = createScreen(anchor);
        assertEquals(View.VISIBLE, limited.binding.dayLimitOpenRemark.getVisibility());
        assertTrue(limited.binding.dayLimitOpenRemark.getText().toString().contains("40/100"));
        limited.binding.tvCreate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.not_enough_gifts_to_go_live_try_again_tomorrow), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(limited).getNextStartedActivity());
        assertFalse(kept.open);

        // The gift target met, the room is created; going live again enters the open room straight away.
        kept.dayGiftTotal = 100;
        RoomDetailActivity room = tapCreate(createScreen(anchor));
        RoomDetailActivity again = goLive(anchor, RoomDetailActivity.class);
        assertEquals(room.roomInfo.getRoomLiveSessionId(), again.roomInfo.getRoomLiveSessionId());
        assertEquals("HomeBack", again.getRoomFrom());

        // A room that may not go live now shows the server's remark and opens nothing.
        SERVER.home.record(uid).room.addProperty("canRoomLive", false);
        SERVER.home.record(uid).room.addProperty("falseRoomLiveRemark", "Live rooms are closed for maintenance");
        goLive(anchor, () -> "Live rooms are closed for maintenance".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(anchor.requireActivity()).getNextStartedActivity());
    }
}

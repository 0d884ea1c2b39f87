/*
 * Tests the floating call bubble. With overlay permission, the signed-in home starts
 * FloatingMenuService, which runs in the foreground as notification 1101 and adds its menuView to
 * the window manager. An incoming call briefly swaps the status text for a call icon, and a
 * missed-call message turns the anchor off call. A drag moves the window and saves its position
 * for the next instance. Without the permission the home starts no bubble and a directly created
 * service adds no window. inWindow reads Robolectric's window manager shadow, and touch feeds the
 * bubble synthetic motion events.
 */
package com.bw.anchor.floatmenu;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bw.anchor.MainActivity;
import com.bw.anchor.MainActivityTest;
import com.bw.anchor.im.message.AnchorMissCallMsg;
import com.bw.anchor.im.message.model.MissCallBean;
import com.cLive.video.R;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import unnamed.FloatingMenuView;
import unnamed.ResourceHelper;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;

/** The floating call bubble, started by the home while the app may draw over other apps. */
@RunWith(RobolectricTestRunner.class)
public class FloatingMenuServiceTest {
    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
        // Clears the RongCloud conversations this test's calls leave behind.
        NotificationToolbarTest.forgetRongChats();
    }

    static boolean inWindow(FloatingMenuService service) {
        // True while menuView is among the views added to the service's window manager.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews().contains(service.menuView);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same and the meta state is 0, which is enough for a
        // drag handler reading raw positions.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void theHomeStartsTheBubbleWhichShowsIncomingCallsGoesOffCallOnAMissedCallAndKeepsItsPlace() throws Exception {
        // Granted before the home opens, because the home decides whether to start the bubble as
        // it opens.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity home = MainActivityTest.signInAndOpenHome("20150101", "1");
        // Fails unless the home started the bubble; its intent then drives the service built here.
        Intent start = new Started().service(FloatingMenuService.class);
        ServiceController<FloatingMenuService> controller = Robolectric.buildService(FloatingMenuService.class, start).create().startCommand(0, 1);
        FloatingMenuService service = controller.get();
        assertEquals(1101, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(inWindow(service));
        FloatingMenuView menu = service.menuView;
        // A freshly signed-in anchor starts on call.
        assertEquals("On call", menu.binding.statusText.getText().toString());

        NotificationToolbarTest.incomingCall("40150101");
        // The call shows the icon in place of the status text.
        waitFor(() -> menu.binding.callIcon.getVisibility() == View.VISIBLE && menu.binding.statusText.getVisibility() == View.GONE);
        // After five seconds the icon has reverted, so it shows only briefly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, menu.binding.callIcon.getVisibility());
        assertEquals(View.VISIBLE, menu.binding.statusText.getVisibility());

        String missed = new Gson().toJson(new MissCallBean("You missed a call", "ch-150101"));
        // The missed call arrives as a RongCloud private message from "system" carrying
        // MissCallBean JSON.
        IMCenter.getInstance().receiveMessage(Message.obtain("system", Conversation.ConversationType.PRIVATE, AnchorMissCallMsg.obtain(missed)));
        waitFor(() -> "Off call".contentEquals(menu.binding.statusText.getText()));
        // The missed call also sets the signed-in user's oncallStatus to "0".
        assertEquals("0", SessionIdProvider.getCurrentUser().getOncallStatus());

        // Dragged 60 px right and 30 down, it stays there for the next start.
        int x = service.layoutParams.x;
        int y = service.layoutParams.y;
        touch(menu, MotionEvent.ACTION_DOWN, 10, 10);
        touch(menu, MotionEvent.ACTION_MOVE, 70, 40);
        touch(menu, MotionEvent.ACTION_UP, 70, 40);
        // Moving from (10, 10) to (70, 40) shifts the window by the 60 px difference in x.
        assertEquals(x + 60, service.layoutParams.x);
        controller.destroy();
        // Destroying the service removes its view from the window.
        assertFalse(inWindow(service));
        // The default -1 would show that no x position was saved.
        assertEquals(x + 60, SharedPrefsHelper.getInt(ResourceHelper.getString(R.string.db_key_float_menu_x), -1));
        // A new service instance starts from the saved y, 30 px below the old position.
        assertEquals(y + 30, Robolectric.buildService(FloatingMenuService.class).create().get().layoutParams.y);
        home.finish();
    }

    @Test
    public void withoutTheOverlayPermissionTheHomeStartsNoBubbleAndNoWindowIsAdded() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity home = MainActivityTest.signInAndOpenHome("20150102", "1");
        shadowOf(Looper.getMainLooper()).idle();
        Started started = new Started();
        // Drains every service the home started into one list.
        for (Intent next; (next = shadowOf(home.getApplication()).getNextStartedService()) != null; ) started.services.add(next);
        assertFalse(started.services.stream().anyMatch(i -> FloatingMenuService.class.getName().equals(i.getComponent().getClassName())));
        // Even a service created directly adds no window while the permission is missing.
        FloatingMenuService service = Robolectric.buildService(FloatingMenuService.class).create().get();
        assertFalse(inWindow(service));
        home.finish();
    }
}

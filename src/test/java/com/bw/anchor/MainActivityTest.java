/*
 * Robolectric tests that sign an anchor account in through the id/password login and follow the
 * intent the login starts into MainActivity. They then check the home's tabs, the version dialog
 * read from cached preferences, the on-call tips dialog, and the message badge with missed-call
 * handling. Each test creates its own account under a distinct uid on the shared TestBackend
 * server, and signOut clears the saved user afterwards. Waits go through LoginActivityTest.waitFor
 * with a condition, because network answers and fragment transactions arrive after the call that
 * causes them.
 */
package com.bw.anchor;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bw.anchor.im.message.AnchorMissCallMsg;
import com.bw.anchor.im.message.model.MissCallBean;
import com.bw.anchor.message.MessageFragmentTest;
import com.bw.anchor.mine.dialog.OnCallTipsDialog;
import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.clive.login.LoginActivityTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import stub.backend.BackendServer;
import unnamed.BeesChatClient;
import unnamed.ConnectionState;
import unnamed.DurationFormatter;
import unnamed.MainActivityCallback;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;
import unnamed.StatusHolder;

/** The home as the program opens it after an id/password login: tabs, the cached version dialog, the on-call tips. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the server TestBackend exposes, so accounts added and fields set here are what the
     * app's login and profile requests see.
     */
    static final BackendServer SERVER = TestBackend.SERVER;

    /**
     * Clears the saved user so a signed-in session does not carry into the next test's login.
     */
    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
    }

    /** Signs in on the login screen with a complete profile and opens the screen the login starts. */
    public static MainActivity signInAndOpenHome(String uid, String oncallStatus) throws Exception {
        // The phone is "91" followed by the uid. oncallStatus is the one value each test chooses:
        // "0" makes the on-call tips appear when the home opens, as the third test relies on.
        SERVER.addAccount(uid, "secret", "91" + uid).set("registerInvitationCode", "R1").set("nickname", "Ann")
                .set("introduction", "Hi").set("birthday", 946684800000L).set("oncallStatus", oncallStatus);
        android.app.Activity login = LoginActivityTest.uidLogin(uid, "secret", false).requireActivity();
        Intent[] next = new Intent[1];
        // The intent is captured inside the condition because getNextStartedActivity removes it
        // from the queue, so a second call would not return it again.
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Building from the captured intent passes the login's extras to MainActivity. setup
        // drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    /**
     * Waits until a fragment of the given type is attached, then returns the first one. The final
     * get() cannot throw here, because the wait has already found a match.
     */
    static <T> T shown(MainActivity home, Class<T> type) throws InterruptedException {
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return home.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    @Test
    public void theHomeShowsItsTabsFromTheDefaultOneSwitchesAndAsksForNotifications() throws Exception {
        MainActivity home = signInAndOpenHome("20071001", "1");
        TabLayout tabBar = home.findViewById(R.id.tabLayout);
        ViewPager2 pager = home.findViewById(R.id.pagerView);
        // Three tabs are expected; only the labels of the first and last tabs are checked.
        assertEquals(3, tabBar.getTabCount());
        assertEquals("Message", ((TextView) tabBar.getTabAt(0).getCustomView().findViewById(R.id.tvTabName)).getText().toString());
        assertEquals("Mine", ((TextView) tabBar.getTabAt(2).getCustomView().findViewById(R.id.tvTabName)).getText().toString());
        assertEquals(MainActivity.DEFAULT_INDEX, pager.getCurrentItem());
        tabBar.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        // Opening the home requests exactly one permission, POST_NOTIFICATIONS, read back as the
        // last request made.
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void theCachedVersionDialogShowsForceUpdateHidesSkipAndUpdateDownloadsTheLink() throws Exception {
        byte[] apk = "new version".getBytes();
        String link = SERVER.publishFile("clive.apk", "application/vnd.android.package-archive", apk);
        // The preference key embeds the current version string, so the cached JSON must be written
        // under exactly this key for the home to find it when it opens.
        String key = RuntimeEnvironment.getApplication().getString(R.string.db_key_about_us_show_version_dialog, DurationFormatter.getVersion());
        // isForceUpdate 1 is the case where the assertions expect the skip button to be hidden.
        SharedPrefsHelper.put("{\"updateContent\":\"Faster calls\",\"isForceUpdate\":1,\"downloadLink\":\"" + link + "\"}", key);
        // Registers a package under the system downloads provider's name in the shadow package
        // manager before the home opens, so the update flow runs with that package present.
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(downloads);

        MainActivity home = signInAndOpenHome("20071002", "1");
        CheckVersionDialog dialog = shown(home, CheckVersionDialog.class);
        waitFor(() -> dialog.getView() != null);
        assertEquals("Faster calls", dialog.getBinding().tvContent.getText().toString());
        assertEquals(View.GONE, dialog.getBinding().tvSkip.getVisibility());
        dialog.getBinding().tvUpdate.performClick();
        File file = new File(new File(home.getFilesDir(), "downloads"), "clive.apk");
        // Both conditions are required: the file can exist before all bytes are written, and a
        // progress of 100 marks the finished download.
        waitFor(() -> file.isFile() && dialog.getBinding().progressDownload.getProgress() == 100);
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        // Dismisses the forced dialog and caches an optional update (isForceUpdate 0).
        // MainActivityCallback kind 4 invoked with TRUE then makes the home show a second version
        // dialog.
        dialog.dismissAllowingStateLoss();
        SharedPrefsHelper.put("{\"updateContent\":\"Small fixes\",\"isForceUpdate\":0,\"downloadLink\":\"" + link + "\"}", key);
        new MainActivityCallback(home, 4).invoke(Boolean.TRUE);
        // Excluding the first dialog instance keeps the wait from passing on the dismissed one
        // while its removal is still pending.
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CheckVersionDialog && f != dialog && f.getView() != null));
        CheckVersionDialog optional = (CheckVersionDialog) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CheckVersionDialog && f != dialog).findFirst().get();
        assertEquals(View.VISIBLE, optional.getBinding().tvSkip.getVisibility());
        // Overwrites the cached update with null before the test ends.
        SharedPrefsHelper.put(null, key);
    }

    @Test
    public void theOnCallTipsShowWhileOffAndTheirButtonsSetTheStatusOnTheServer() throws Exception {
        // Status "0" is the off state under which the tips dialog is expected at launch.
        MainActivity home = signInAndOpenHome("20071003", "0");
        OnCallTipsDialog tips = shown(home, OnCallTipsDialog.class);
        waitFor(() -> tips.getView() != null);
        tips.getBinding().tvGoLive.performClick();
        waitFor(() -> "1".equals(SERVER.account("20071003").profile.get("oncallStatus").getAsString()));

        // Puts the server back to "0" and asks the view model to reload the status. The wait then
        // expects a new dialog instance in place of the first one.
        SERVER.account("20071003").set("oncallStatus", "0");
        home.mainViewModel.getOnCallStatus();
        waitFor(() -> home.onCallTipsDialog != tips && home.onCallTipsDialog != null && home.onCallTipsDialog.getView() != null);
        // Setting "1" first means the wait below can only pass once Quit has written "0". Without
        // it, the status would already read "0" and the check would prove nothing.
        SERVER.account("20071003").set("oncallStatus", "1");
        ((OnCallTipsDialog) home.onCallTipsDialog).getBinding().tvQuit.performClick();
        waitFor(() -> "0".equals(SERVER.account("20071003").profile.get("oncallStatus").getAsString()));
        // Quit must also remove the dialog from the fragment manager.
        waitFor(() -> !home.onCallTipsDialog.isAdded());
    }

    /** The message tab's badge adds the Bees unread total to RongCloud's; a missed call takes the anchor off call and shows its tip. */
    @Test
    public void theMessageBadgeCountsBothImStacksAndAMissedCallShowsItsTip() throws Exception {
        MainActivity home = signInAndOpenHome("20071004", "1");
        TextView badge = ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(0).getCustomView().findViewById(R.id.tvTabBadge);
        // Both the Bees client connection and the server's online flag must be in place before
        // messages are sent, so the client can receive them.
        waitFor(() -> BeesChatClient.state.get() == ConnectionState.CONNECTED && SERVER.im.isOnline("20071004"));
        MessageFragmentTest.beesMessage("30071004", "20071004", "hi");
        MessageFragmentTest.beesMessage("30071004", "20071004", "there");
        MessageFragmentTest.rongMessage("40071004", "hello");
        // Two Bees messages plus one message through the io.rong IM library make the badge total
        // 3.
        waitFor(() -> badge.isShown() && "3".equals(badge.getText().toString()));

        // The account was created with oncallStatus "1", so the shared status starts as TRUE.
        assertEquals(Boolean.TRUE, StatusHolder.status.getValue());
        String missed = new Gson().toJson(new MissCallBean("You missed a call", "ch-71004"));
        // Delivers a missed-call message from the "system" sender in a private conversation,
        // carrying the JSON of a MissCallBean with its channel id.
        IMCenter.getInstance().receiveMessage(Message.obtain("system", Conversation.ConversationType.PRIVATE, AnchorMissCallMsg.obtain(missed)));
        waitFor(() -> home.missCallTipsDialog != null && home.missCallTipsDialog.isAdded());
        assertEquals("0", SessionIdProvider.getCurrentUser().getOncallStatus());
        assertEquals(Boolean.FALSE, StatusHolder.status.getValue());
        // The server stores the channel id under confirmedMissCalls, which shows the app reported
        // the miss back.
        waitFor(() -> SERVER.account("20071004").profile.has("confirmedMissCalls"));
        assertEquals("ch-71004", SERVER.account("20071004").profile.getAsJsonArray("confirmedMissCalls").get(0).getAsString());
        // Removes the two conversations this test created, so their unread messages do not reach
        // later tests.
        for (String target : new String[]{"40071004", "system"}) {
            IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, target, null);
        }
    }
}

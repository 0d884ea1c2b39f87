/*
 * Tests for the mine tab after login. anchor stores an account on the shared backend with a fresh
 * uid and a full profile. open signs it in through LoginActivityTest, builds the home in the home
 * field, jumps straight to the tab and waits until the resumed MineFragment has loaded its
 * interview status. The tests then change the account or the backend and pause and resume the home
 * so that the tab reloads. They check visibility with shown and which screen a tap opens with
 * opened. The other test classes reuse SERVER, anchor and open.
 */
package com.bw.anchor.mine;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bw.anchor.MainActivity;
import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.anchor.verification.VerificationActivity;
import com.bw.anchor.verification.VerificationStatusActivity;
import com.bw.clive.login.LoginActivity;
import com.bw.clive.login.LoginActivityTest;
import com.cLive.video.R;
import com.cLive.video.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Account;
import stub.backend.BackendServer;
import unnamed.AuthStatus;
import unnamed.MineBinding;
import unnamed.SessionIdProvider;

/** The "mine" tab of the home after login, against the stand-in backend: header, badges, interview card, version dot. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * A single backend shared by every test class, so anything one test adds stays there unless
     * that test removes it.
     */
    static final BackendServer SERVER = TestBackend.SERVER;
    /**
     * A static counter, so every anchor call in the run gets a new uid: the first is "30000001",
     * with phone "9130000001".
     */
    static int nextUid = 30000001;
    /**
     * Set by open; tests that call opened or pause and resume the home must call open first.
     */
    ActivityController<MainActivity> home;

    @After
    public void signOut() {
        SessionIdProvider.saveUser(null);
    }

    /** A stored anchor with a complete profile and these fields (name, value, ...). */
    public static Account anchor(Object... fields) {
        String uid = String.valueOf(nextUid++);
        // The password "secret" is the one open signs in with.
        Account account = SERVER.addAccount(uid, "secret", "91" + uid).set("registerInvitationCode", "R1").set("nickname", "Ann")
                .set("introduction", "Hi").set("birthday", 946684800000L).set("agencyName", "Star");
        // Fields come in name/value pairs and are set after the defaults, so they override them.
        // An odd count throws ArrayIndexOutOfBoundsException, and a name that is not a String
        // throws ClassCastException.
        for (int i = 0; i < fields.length; i += 2) {
            account.set((String) fields[i], fields[i + 1]);
        }
        return account;
    }

    /** Signs in on the login screen, opens the home and selects its "mine" tab. */
    public MineFragment open(Account account) throws InterruptedException {
        LoginActivityTest.nextScreen((LoginActivity) LoginActivityTest.uidLogin(account.uid, "secret", false).requireActivity());
        home = Robolectric.buildActivity(MainActivity.class).setup();
        // the tab bar's tap scrolls the pager smoothly, and a paused clock may never end the scroll: go there at once
        ((ViewPager2) home.get().viewBinding.pagerView).setCurrentItem(2, false);
        // A one-element array lets the lambda hand back the fragment.
        MineFragment[] mine = new MineFragment[1];
        waitFor(() -> {
            for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
                // Only a resumed MineFragment counts, and if there are several, the last one in
                // the list wins.
                if (f instanceof MineFragment && f.isResumed()) mine[0] = (MineFragment) f;
            }
            // Tests read the interview card straight away, so open also waits until the status
            // LiveData has a value.
            return mine[0] != null && mine[0].getMineViewModel().getAnchorInterviewStatusLiveData().getValue() != null;
        });
        return mine[0];
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
     */
    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void headerShowsTheAnchorAndCopiesTheId() throws Exception {
        Account account = anchor("authStatus", AuthStatus.NOT_SUBMIT.getValue());
        // Gson's parseString is lenient, so the unquoted key and single quotes are accepted; the
        // image points at the backend's files path.
        SERVER.minePageBanners.add(com.google.gson.JsonParser.parseString("{bannerImgUrl:'" + SERVER.baseUrl() + "files/b1'}"));
        MineBinding binding = open(account).binding;
        waitFor(() -> shown(binding.banner));
        // Once the banner is shown it is taken off the shared backend, so later tests get no
        // banner.
        SERVER.minePageBanners.remove(0);
        // A banner without a link goes live (DelegatingCallback2 7): an anchor not verified is sent to verification.
        binding.banner.listener.OnBannerClick(0);
        waitFor(() -> {
            Intent next = shadowOf(home.get()).getNextStartedActivity(); // skips what the home opened before
            return next != null && next.getComponent() != null && VerificationActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("Ann", binding.tvNickName.getText().toString());
        // The id text has a prefix, so only its end is compared with the uid.
        assertTrue(binding.tvId.getText().toString().endsWith(account.uid));
        assertEquals("Agency: Star", binding.tvAgencyName.getText().toString());
        binding.tvCopyId.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the bare uid, without the prefix.
        assertEquals(account.uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Income asks for the withdraw info first; while withdrawals are closed it only tells why.
        SERVER.withdrawalInfo.addProperty("withdrawalSwitch", "close");
        SERVER.withdrawalInfo.addProperty("closeTips", "Withdrawals open on Monday");
        binding.layoutIncome.performClick();
        waitFor(() -> "Withdrawals open on Monday".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void badgesFollowTheReviewAndAuthStatus() throws Exception {
        Account account = anchor("introductionReviewResult", 3, "authStatus", AuthStatus.FREEZE.getValue());
        MineBinding binding = open(account).binding;
        // For this review result the profile row shows its right-hand mark.
        assertTrue(shown(binding.layoutProfileSetting.binding.ivRight));
        waitFor(() -> shown(binding.freezeLayout));
        assertTrue(shown(binding.authBadge));
        assertFalse(shown(binding.authLayout));

        // Each return to the tab reloads the anchor, and the badge follows its auth status.
        account.set("authStatus", AuthStatus.SUCCESS.getValue());
        // Pausing and resuming the home makes the tab reload the changed account.
        home.pause().resume();
        waitFor(() -> !shown(binding.freezeLayout));
        assertTrue(shown(binding.authBadge));
        assertFalse(shown(binding.authLayout));

        account.set("authStatus", AuthStatus.NOT_SUBMIT.getValue());
        home.pause().resume();
        waitFor(() -> shown(binding.authLayout));
        assertFalse(shown(binding.authBadge));
    }

    @Test
    public void getVerifiedOpensVerificationByTheAuthStatus() throws Exception {
        Account account = anchor("authStatus", AuthStatus.NOT_SUBMIT.getValue());
        MineFragment mine = open(account);
        assertEquals(VerificationActivity.class.getName(), opened(() -> mine.binding.layoutGetVerified.performClick()));
        account.set("authStatus", AuthStatus.REVIEW.getValue());
        // The locally saved user is set to REVIEW as well as the backend account before the second
        // tap.
        SessionIdProvider.getCurrentUser().setAuthStatus(AuthStatus.REVIEW.getValue());
        assertEquals(VerificationStatusActivity.class.getName(), opened(() -> mine.binding.layoutGetVerified.performClick()));
    }

    /** The screen that the tap opens (what the home opened before is passed over). */
    String opened(Runnable tap) {
        // The empty loop pops every queued intent, so the read after the tap returns only what the
        // tap started.
        while (shadowOf(home.get()).getNextStartedActivity() != null) {
            // earlier screens
        }
        tap.run();
        // If the tap started nothing, the pop returns null and this line throws.
        return shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void interviewCardFollowsTheStatusAndStartsTheInterview() throws Exception {
        Account account = anchor();
        SERVER.setInterview(account.uid, "Under Interview", "Go to interview", "Finish your interview", 1);
        MineFragment fragment = open(account);
        MineBinding binding = fragment.binding;
        assertTrue(shown(binding.interviewStatusLayout));
        assertEquals("Go to interview", binding.interviewTitleText.getText().toString());
        assertEquals("Finish your interview", binding.interviewRemarkText.getText().toString());
        assertFalse(shown(binding.layoutIncome));
        binding.tvStartInterview.performClick();
        waitFor(() -> "Interview started".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Starting the interview writes "Wait Approval" as the anchor's status on the backend.
        assertEquals("Wait Approval", SERVER.interviews.get(account.uid).get("interviewStatus").getAsString());

        // The card per status: pass hides it and shows income and task; info failure adds the edit mark;
        // an empty status reads as a lost connection.
        String[][] cases = {{"Aguardar aprovação", "card"}, {"Pass", "pass"}, {"Info Failure", "card failure"}, {"", "card disconnect"}};
        // Each row gives a status and the words expected in its flags; for example, "Pass" hides
        // the card, shows income and task, shows no failure tip and keeps the title "Title".
        for (String[] c : cases) {
            SERVER.setInterview(account.uid, c[0], "Title", "Remark", 0);
            // Asks the view model to reload, and the loop then waits until the fragment has taken
            // the new status.
            fragment.getMineViewModel().getInterviewStatus();
            waitFor(() -> c[0].equals(fragment.interviewStatus));
            // The status is the assertion message, so a failure names the case.
            assertEquals(c[0], c[1].contains("card"), shown(binding.interviewStatusLayout));
            assertEquals(c[0], c[1].equals("pass"), shown(binding.layoutIncome) && shown(binding.layoutTask));
            assertEquals(c[0], c[1].contains("failure"), shown(binding.infoFailureTip));
            String title = c[1].contains("disconnect") ? RuntimeEnvironment.getApplication().getString(R.string.network_disconnect) : "Title";
            assertEquals(c[0], title, binding.interviewTitleText.getText().toString());
        }
    }

    @Test
    public void versionItemShowsARedDotWhenANewerVersionIsOffered() throws Exception {
        MineBinding binding = open(anchor()).binding;
        assertFalse(shown(binding.layoutVersion.binding.indicatorImage));
        // Integer.MAX_VALUE is above any version code the app can have, so the offer always counts
        // as newer.
        SERVER.setLatestVersion(Integer.MAX_VALUE, "Faster calls", SERVER.baseUrl() + "files/app.apk", false);
        try {
            home.pause().resume();
            waitFor(() -> shown(binding.layoutVersion.binding.indicatorImage));
            binding.layoutVersion.performClick();
            waitFor(() -> home.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CheckVersionDialog));
        } finally {
            // The offer is cleared even when an assertion fails, so other tests see no newer
            // version.
            SERVER.setLatestVersion(0, null, null, false);
        }
    }
}

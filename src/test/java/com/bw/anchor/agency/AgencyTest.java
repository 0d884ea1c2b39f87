/*
 * Robolectric tests for the agency screens: login, home menu, info editing, password change,
 * settings and logout. The static helpers are shared with AgencyListsTest. follow taps a view,
 * takes the next started intent and builds the expected activity from it. signIn chains the login
 * screen into the home, menuRow finds a home menu entry by its text, and pickCountry drives the
 * country dialog. Each test uses its own agency phone on the shared agency backend. signOut clears
 * AgencyInfoStore afterwards, because a stored session makes the login screen finish and forward
 * straight to the home, as the first test checks.
 */
package com.bw.anchor.agency;

import static com.bw.clive.login.LoginActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.mine.AboutUsActivity;
import com.bw.anchor.mine.dialog.country.CountryZoneDialog;
import com.bw.anchor.web.WebViewActivity;
import com.bw.widget.dialog.BaseBottomConfirmDialog;
import com.cLive.video.R;
import com.cLive.video.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import stub.backend.Agency;
import unnamed.AgencyInfoStore;

/**
 * The agency screens, started as the host starts a registered activity (nothing in the app opens the agency login),
 * against the stand-in backend's agency accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyTest {
    /**
     * Holds agency accounts, their stored fields and the last verification code per phone; the
     * assertions read these back.
     */
    static final Agency BACKEND = TestBackend.SERVER.agency;

    /**
     * Idling the looper after the clear runs any work already posted, so it cannot reach the next
     * test.
     */
    @After
    public void signOut() {
        AgencyInfoStore.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the tap, then polls for the intent it started, capturing it inside the condition
     * because getNextStartedActivity removes it from the queue. Fails if a different activity was
     * started. Returns the target built and set up from that intent, so the intent's extras reach
     * it.
     */
    static <T extends Activity> T follow(Activity from, Runnable tap, Class<T> expected) throws InterruptedException {
        tap.run();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /**
     * Throws NullPointerException if the id is not in the layout and ClassCastException if the
     * view is not an EditText.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Built without an intent. When a session is stored, this screen finishes at once and starts
     * the home, so callers check isFinishing.
     */
    static AgencyLoginActivity loginScreen() {
        return Robolectric.buildActivity(AgencyLoginActivity.class).setup().get();
    }

    /** Signs in through the agency login (zone 91 by default) and opens the home. */
    static AgencyActivity signIn(String phone, String password) throws InterruptedException {
        // The zone picker is left untouched, so the phone is taken with the default zone 91.
        AgencyLoginActivity login = loginScreen();
        type(login, R.id.agencyPhone, phone);
        type(login, R.id.agencyPassword, password);
        return follow(login, () -> login.findViewById(R.id.agencyLoginButton).performClick(), AgencyActivity.class);
    }

    /**
     * contentEquals compares the whole label, so the name must match a row exactly. Children that
     * are not TextViews are skipped, and no match fails the test.
     */
    static View menuRow(AgencyActivity home, String name) {
        ViewGroup menu = home.findViewById(R.id.agencyMenu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (row instanceof TextView && name.contentEquals(((TextView) row).getText())) return row;
        }
        throw new AssertionError("no menu row " + name);
    }

    /** Opens a country picker by its view and taps the country's row once the list has loaded. */
    static void pickCountry(FragmentActivity activity, View picker, String country) throws InterruptedException {
        // Waits for a CountryZoneDialog whose items have loaded, since the dialog can be attached
        // before its list is filled.
        picker.performClick();
        CountryZoneDialog[] dialog = new CountryZoneDialog[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CountryZoneDialog && !((CountryZoneDialog) f).items.isEmpty()) dialog[0] = (CountryZoneDialog) f;
            }
            return dialog[0] != null;
        });
        RecyclerView list = dialog[0].requireView().findViewById(R.id.rvCountry);
        for (int i = 0; i < dialog[0].items.size(); i++) {
            if (!country.equals(dialog[0].items.get(i).getCountryName())) continue;
            // The row is made and bound through the dialog's adapter at the matching index instead
            // of scrolling the list. Only the first row with that exact country name is clicked.
            RecyclerView.ViewHolder row = dialog[0].adapter.createViewHolder(list, 0);
            dialog[0].adapter.bindViewHolder(row, i);
            row.itemView.performClick();
            return;
        }
        throw new AssertionError("no country " + country);
    }

    @Test
    public void loginOpensTheHomeMenuAndAStoredSessionOpensItDirectly() throws Exception {
        BACKEND.addAgency("919800000001", "secret1", "Alpha", "alpha@agency.io");
        AgencyActivity home = signIn("9800000001", "secret1");
        // The agency name must appear both on the home and in the stored session after login.
        assertEquals("Alpha", ((TextView) home.findViewById(R.id.agencyName)).getText().toString());
        assertEquals("Alpha", AgencyInfoStore.getBean().getAgencyName());
        follow(home, () -> menuRow(home, "Agency info").performClick(), AgencyInfoActivity.class);
        follow(home, () -> menuRow(home, "Change password").performClick(), AgencyPswActivity.class);
        follow(home, () -> menuRow(home, "Settings").performClick(), AgencySettingActivity.class);
        menuRow(home, "Anchor invitation link").performClick();
        // The invitation entry shows an AlertDialog. Its positive button copies the link, and
        // idling the looper lets the copy land before the clipboard is read.
        AlertDialog link = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(link.isShowing());
        link.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://agency.invalid/anchor/Alpha", RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class)
                .getPrimaryClip().getItemAt(0).getText().toString());
        // open returns the started intent itself, used here to read its url extra.
        Intent policy = AgencyTest.open(home, menuRow(home, "Agency policy"));
        assertEquals("https://agency.invalid/policy/agency", policy.getStringExtra("url"));
        // Screens not built stay inert: sub-agents (Compose) opens nothing.
        menuRow(home, "Sub-agents").performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // A second login screen opened with the session still stored finishes itself and starts
        // the home directly.
        AgencyLoginActivity again = loginScreen();
        assertTrue(again.isFinishing());
        assertEquals(AgencyActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoEditsTheEmailThePhoneWithCodesAndThePasswordWithACode() throws Exception {
        BACKEND.addAgency("919800000002", "secret2", "Beta", "beta@agency.io");
        AgencyActivity home = signIn("9800000002", "secret2");
        AgencyInfoActivity info = follow(home, () -> menuRow(home, "Agency info").performClick(), AgencyInfoActivity.class);
        assertEquals("Email: beta@agency.io", ((TextView) info.findViewById(R.id.agencyInfoEmail)).getText().toString());

        // Saving an email must update both the local session and the server record, and then close
        // the screen.
        AgencyEditEmailActivity email = follow(info, () -> info.findViewById(R.id.agencyInfoEmail).performClick(), AgencyEditEmailActivity.class);
        type(email, R.id.agencyEmailInput, "new@agency.io");
        email.findViewById(R.id.agencyEmailSave).performClick();
        waitFor(email::isFinishing);
        assertEquals("new@agency.io", AgencyInfoStore.getBean().getEmail());
        assertEquals("new@agency.io", BACKEND.agency("919800000002").get("email").getAsString());

        AgencyEditPhoneActivity phone = follow(info, () -> info.findViewById(R.id.agencyInfoPhone).performClick(), AgencyEditPhoneActivity.class);
        // Old-phone step: send a code to the current phone, type the code the server recorded for
        // it, and verify, which reveals the new-phone section.
        phone.findViewById(R.id.agencyPhoneSendOld).performClick();
        waitFor(() -> BACKEND.code("919800000002") != null);
        type(phone, R.id.agencyPhoneOldCode, BACKEND.code("919800000002"));
        phone.findViewById(R.id.agencyPhoneVerify).performClick();
        waitFor(() -> phone.findViewById(R.id.agencyPhoneNewLayout).getVisibility() == View.VISIBLE);
        // Zone picker B sets areaCode and zone picker A sets zoneCode; picking United States in
        // each gives "1".
        pickCountry(phone, phone.findViewById(R.id.agencyPhoneZoneB), "United States");
        assertEquals("1", phone.areaCode);
        // Waits until the first picker's dialog (tag GiftDialog) is gone. Otherwise the second
        // pickCountry could find that old, still-loaded dialog instead of the new one.
        waitFor(() -> phone.getSupportFragmentManager().findFragmentByTag("GiftDialog") == null);
        pickCountry(phone, phone.findViewById(R.id.agencyPhoneZoneA), "United States"); // AutoSizeHelper 3
        assertEquals("1", phone.zoneCode);
        // The new number is zone "1" plus 5550102, so the server keys its code and account as
        // "15550102".
        type(phone, R.id.agencyPhoneNew, "5550102");
        phone.findViewById(R.id.agencyPhoneSendNew).performClick();
        waitFor(() -> BACKEND.code("15550102") != null);
        type(phone, R.id.agencyPhoneNewCode, BACKEND.code("15550102"));
        phone.findViewById(R.id.agencyPhoneSave).performClick();
        waitFor(phone::isFinishing);
        assertEquals("15550102", AgencyInfoStore.getBean().getPhone());
        assertNotNull(BACKEND.agency("15550102"));

        AgencyPswActivity psw = follow(home, () -> menuRow(home, "Change password").performClick(), AgencyPswActivity.class);
        psw.binding.sendCodeView.performClick();
        // The password code now goes to the changed phone. The send button must be disabled and
        // show a countdown ending in "s".
        waitFor(() -> BACKEND.code("15550102") != null && !psw.binding.sendCodeView.isEnabled() && psw.binding.sendCodeView.getText().toString().endsWith("s"));
        psw.binding.codeInput.setText(BACKEND.code("15550102"));
        psw.binding.verifyView.performClick();
        waitFor(() -> psw.binding.resultLayout.getVisibility() == View.VISIBLE);
        psw.binding.passwordInput.setText("secret2b");
        psw.binding.confirmInput.setText("secret2b");
        psw.binding.saveView.performClick();
        waitFor(psw::isFinishing);
        // With the session cleared, the login has to pick United States so that zone 1 plus
        // 5550102 matches the changed phone, which now takes the new password.
        AgencyInfoStore.clear();
        AgencyLoginActivity login = loginScreen();
        pickCountry(login, login.binding.countryView, "United States");
        type(login, R.id.agencyPhone, "5550102");
        type(login, R.id.agencyPassword, "secret2b");
        follow(login, () -> login.findViewById(R.id.agencyLoginButton).performClick(), AgencyActivity.class);
    }

    @Test
    public void settingsRowsWorkAndLogoutClearsTheAgencySession() throws Exception {
        BACKEND.addAgency("919800000003", "secret3", "Gamma", "gamma@agency.io");
        AgencyActivity home = signIn("9800000003", "secret3");
        AgencySettingActivity settings = follow(home, () -> menuRow(home, "Settings").performClick(), AgencySettingActivity.class);
        ViewGroup rows = (ViewGroup) settings.binding.itemContainer;
        // Five rows in order: user agreement, privacy policy, app settings, cache and about. Row 3
        // is the cache row clicked below.
        assertEquals(5, rows.getChildCount());
        Intent agreement = open(settings, rows.getChildAt(0));
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(settings.getString(R.string.settings_user_agreements), agreement.getStringExtra("title"));
        assertEquals(settings.getString(R.string.settings_privacy_policy), open(settings, rows.getChildAt(1)).getStringExtra("title"));
        // The app-settings row is checked by its intent action only, with no component.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open(settings, rows.getChildAt(2)).getAction());
        assertEquals(AboutUsActivity.class.getName(), open(settings, rows.getChildAt(4)).getComponent().getClassName());

        // A 4096-byte file in the cache dir gives a nonzero cache size. The row's end text is set
        // from CacheUtils so the final comparison starts from a known value.
        File cached = new File(settings.getCacheDir(), "agency-cache.bin");
        Files.write(cached.toPath(), new byte[4096]);
        settings.cacheItem.setEndText(unnamed.CacheUtils.getCacheSize(settings));
        // Clearing deletes the file and disables the row. After 2.6 s of looper time the row is
        // enabled again.
        rows.getChildAt(3).performClick();
        assertFalse(cached.exists());
        assertFalse(rows.getChildAt(3).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertTrue(rows.getChildAt(3).isEnabled());
        // After clearing, the row's end text must equal the cache size computed again by
        // CacheUtils.
        assertEquals(unnamed.CacheUtils.getCacheSize(settings), settings.cacheItem.binding.endView.getText().toString());

        ((View) settings.binding.actionView).performClick();
        // The logout confirmation is a fragment. The loop idles the looper up to 100 times until
        // one has a view, and the test fails if none appears.
        BaseBottomConfirmDialog confirm = null;
        for (int i = 0; i < 100 && confirm == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
                if (f instanceof BaseBottomConfirmDialog && f.getView() != null) confirm = (BaseBottomConfirmDialog) f;
            }
        }
        assertNotNull(confirm);
        // Confirming clears the agency session and finishes settings. The splash activity is
        // started from the application, not from the settings screen.
        confirm.binding.tvConfirm.performClick();
        assertNull(AgencyInfoStore.get());
        assertTrue(settings.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.bw.anchor.splash.SplashActivity", restart.getComponent().getClassName());
        // With no stored session, a new login screen stays open.
        assertFalse(loginScreen().isFinishing());
    }

    /**
     * Like follow, but returns the intent without checking its class or building an activity. It
     * serves rows that start web views, system settings or other screens.
     */
    static Intent open(Activity from, View row) throws InterruptedException {
        row.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void wrongPasswordWrongCodeAndTheCodeCountdown() throws Exception {
        BACKEND.addAgency("919800000004", "secret4", "Delta", "delta@agency.io");
        AgencyLoginActivity login = loginScreen();
        type(login, R.id.agencyPhone, "9800000004");
        type(login, R.id.agencyPassword, "wrong");
        login.findViewById(R.id.agencyLoginButton).performClick();
        // A wrong password shows the error toast, stores no session and starts nothing.
        waitFor(() -> "Wrong phone or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(AgencyInfoStore.get());
        assertNull(shadowOf(login).getNextStartedActivity());

        AgencyActivity home = signIn("9800000004", "secret4");
        AgencyPswActivity psw = follow(home, () -> menuRow(home, "Change password").performClick(), AgencyPswActivity.class);
        psw.binding.sendCodeView.performClick();
        // While disabled, the button text is digits followed by "s".
        waitFor(() -> !psw.binding.sendCodeView.isEnabled() && psw.binding.sendCodeView.getText().toString().matches("\\d+s"));
        // After 30 s of looper time, 1 to 30 seconds remain. After 31 s more the button is enabled
        // with the resend text, so the countdown lasts between 31 and 60 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        int left = Integer.parseInt(psw.binding.sendCodeView.getText().toString().replace("s", ""));
        assertTrue("left " + left, left > 0 && left <= 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(psw.binding.sendCodeView.isEnabled());
        assertEquals(psw.getString(R.string.app_login_resend), psw.binding.sendCodeView.getText().toString());

        // Picks a code that cannot equal the one sent: "111111" if the sent code is "000000",
        // otherwise "000000".
        psw.binding.codeInput.setText("000000".equals(BACKEND.code("919800000004")) ? "111111" : "000000");
        psw.binding.verifyView.performClick();
        waitFor(() -> "Wrong verification code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, psw.binding.resultLayout.getVisibility());
        // Unchecked, the backend refuses a new password; mismatched entries never leave the screen.
        psw.binding.resultLayout.setVisibility(View.VISIBLE);
        // Different entries ("a1" and "a2") are rejected locally with a toast, before any request
        // is made.
        psw.binding.passwordInput.setText("a1");
        psw.binding.confirmInput.setText("a2");
        psw.binding.saveView.performClick();
        assertEquals("Passwords do not match.", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Matching entries are sent, and the server refuses them because the code was never
        // verified, so the screen stays open.
        psw.binding.confirmInput.setText("a1");
        psw.binding.saveView.performClick();
        waitFor(() -> "Verify your phone first".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(psw.isFinishing());
        // A refused code request turns the send button back on.
        psw.account = "";
        // An empty account makes the code request fail with "Phone required".
        psw.binding.sendCodeView.performClick();
        waitFor(() -> "Phone required".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(psw.binding.sendCodeView.isEnabled());
    }
}

/*
 * Drives the app from its launcher intent inside Robolectric, with native graphics so the last
 * screen can be drawn. Each loop step builds the activity named by the last started intent. It
 * then settles the main looper until another activity starts, and prints the screen's shown texts
 * and any dialog still showing. When the login screen is reached and clive.login names an account,
 * the step signs in through the UID form. After at most ten screens the program saves a PNG of the
 * last one and shuts the shared backend down.
 */
package com.cLive.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import com.bw.anchor.splash.SplashActivity;
import com.bw.clive.login.LoginActivity;
import com.bw.clive.login.UidFragment;
import com.bw.vv.splash.dialog.CheckPermissionDialog;

import stub.backend.BackendServer;

/**
 * The README's start command: starts the stand-in backend, launches the manifest's launcher activity with the
 * manifest's Application, runs the main looper, follows the activities that open, prints each with its visible
 * texts and saves a PNG of the last screen as target/start.png. Run with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    static final BackendServer SERVER = TestBackend.SERVER;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + ", backend: " + SERVER.baseUrl());
        // The user grants what the splash's permission gate asks for; the gate still shows and is tapped through.
        shadowOf(app).grantPermissions(CheckPermissionDialog.permissions);
        // Drawing over other apps is a special setting that grantPermissions does not cover, so it
        // is granted separately.
        ShadowSettings.setCanDrawOverlays(true);
        // -Dclive.login=UID:PASSWORD: the stand-in holds this anchor (profile complete) and the login screen signs in with it.
        String[] login = System.getProperty("clive.login", "").split(":", 2);
        // The split limit of 2 keeps any further colons in the password. An unset property splits
        // into one empty element, so no account is added and no sign-in is tried.
        if (login.length == 2) {
            // The third argument is the uid with "910" in front: uid 42 gives "91042".
            SERVER.addAccount(login[0], login[1], "910" + login[0]).set("registerInvitationCode", "R1").set("nickname", "Anchor " + login[0])
                    .set("introduction", "Hello").set("birthday", 946684800000L);
        }
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        // The walk ends when a screen starts nothing, or after 10 screens, which also bounds a
        // redirect loop.
        for (int step = 0; next != null && step < 10; step++) {
            Class<? extends Activity> type;
            try {
                // An intent naming a class that is not on the classpath ends the walk with a
                // message instead of failing the test.
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("opened (not in the build yet): " + next.getComponent().getClassName());
                break;
            }
            // setup() takes the activity through create, start and resume, and makes it visible.
            current = Robolectric.buildActivity(type, next).setup().get();
            next = settle(app, current);
            System.out.println("opened: " + type.getName());
            for (String text : texts(current.getWindow().getDecorView(), new ArrayList<>())) {
                System.out.println("    " + text);
            }
            // The latest dialog may belong to an earlier screen, so it is printed only while it is
            // still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
            }
            // Sign-in is tried only when the login screen started nothing by itself within
            // settle's wait.
            if (next == null && current instanceof LoginActivity && login.length == 2) {
                System.out.println("  sign in with UID " + login[0]);
                current.findViewById(R.id.tvUidLogin).performClick();
                // 1.5 s of looper time lets the UID fragment be added to iv_container before it is
                // looked up and cast.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
                UidFragment uid = (UidFragment) ((LoginActivity) current).getSupportFragmentManager().findFragmentById(R.id.iv_container);
                ((EditText) uid.binding.secondaryInput).setText(login[0]);
                ((EditText) uid.binding.primaryInput).setText(login[1]);
                uid.binding.leadingIcon.performClick();
                // settle waits for the screen the sign-in leads to, and the loop then opens that
                // screen.
                next = settle(app, current);
            }
        }
        if (current != null) {
            View root = current.getWindow().getDecorView();
            // A view that was never laid out has width or height 0, which createBitmap rejects.
            // The max(…, 1) gives a 1x1 bitmap in that case.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory. FileOutputStream throws if the target
            // folder does not exist.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        }
        SERVER.shutdown();
    }

    /** Runs the main looper, giving background requests time to answer, until an activity is started or 3 s pass. */
    private static Intent settle(Application app, Activity activity) throws InterruptedException {
        // 300 rounds of idling plus a 10 ms sleep give the roughly 3 s limit. The sleep lets
        // replies from other threads arrive.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // While the splash's permission dialog is resumed, its Turn on button is tapped in
            // every round.
            if (activity instanceof SplashActivity && ((SplashActivity) activity).permissionDialog != null
                    && ((SplashActivity) activity).permissionDialog.isResumed()) {
                CheckPermissionDialog gate = ((SplashActivity) activity).permissionDialog;
                System.out.println("  dialog: " + texts(gate.getDialog().getWindow().getDecorView(), new ArrayList<>()) + " -> tap Turn on");
                gate.getBinding().tvTurn.performClick();
            }
            // Both the application's shadow and the activity's shadow are checked, and the first
            // started intent found is used.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(activity).getNextStartedActivity();
            }
            // An intent without a component is taken from the queue but not followed, and waiting
            // goes on.
            if (started != null && started.getComponent() != null) {
                return started;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /**
     * Depth-first walk that adds each non-empty TextView text, EditTexts and Buttons included, to
     * out and returns the same list.
     */
    private static List<String> texts(View view, List<String> out) {
        // isShown is false when the view or any ancestor is not visible, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}

/*
 * Base activity for the app's screens. It owns a loading-dialog helper, a global-layout listener
 * and two lifecycle flags, and it sends the user to login when the session is missing. The
 * constructor puts a default loading provider into shared config before it builds the dialog
 * helper, and showLoading and dismissLoadingDialog both work through that helper's target field.
 * onResume sets the resumed flag, runs the login check and adds the layout listener only when
 * needsLayoutListener is set, and onPause removes the listener again. onExit runs at most once,
 * from onPause when finishing or from onDestroy, whichever first sees destroyed unset.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;

import com.bw.framework.ui.loading.LoadingV4DialogFragment;

public abstract class BaseActivity extends CompatActivity {
    public static final int DEFAULT_FLAGS;
    /**
     * Holds the loading dialog currently on screen in its target field; dismissLoadingDialog
     * dismisses it and clears that field.
     */
    public final MultiCallbackAdapter dialogManager;
    /**
     * Read on each onResume; a subclass must set it before resuming for layoutListener to be added
     * to the decor view.
     */
    public boolean needsLayoutListener;
    public final LayoutChangeListener layoutListener;
    /**
     * True between onResume and the next onPause.
     */
    public boolean resumed;
    /**
     * Guards onExit so it runs at most once per instance, whichever of onPause or onDestroy gets
     * there first.
     */
    public boolean destroyed;

    static {
        DEFAULT_FLAGS = 0;
        // Both results are discarded; the calls are made only so these classes initialise when
        // this class first loads.
        ActivityDefaults.INSTANCE.toString();
        AppHolder.getApplication().getPackageName();
    }

    public BaseActivity() {
        // The provider lives in shared static config, so only the first activity constructed
        // installs the default one.
        if (LoadingConfig.provider == null) {
            LoadingConfig.provider = new DefaultLoadingProvider();
        }
        MultiCallbackAdapter adapter;
        if (LoadingConfig.provider != null) {
            adapter = new MultiCallbackAdapter();
        } else {
            adapter = null;
        }
        adapter.getClass();
        this.dialogManager = adapter;
        this.layoutListener = new LayoutChangeListener(this);
    }

    /**
     * Asks the helper to show its loading dialog with the flag true; does nothing when the helper
     * is null.
     */
    public static void attachDialog(BaseActivity bActivity) {
        MultiCallbackAdapter multiCallbackAdapter = bActivity.dialogManager;
        if (multiCallbackAdapter != null) {
            multiCallbackAdapter.showLoading(bActivity, true);
        }
    }

    /**
     * Static alias of attachDialog.
     */
    public static void showLoading(BaseActivity bActivity) {
        attachDialog(bActivity);
    }

    /**
     * Same as dismissLoading; both just call dismissLoadingDialog.
     */
    public final void hideLoading() {
        dismissLoadingDialog();
    }

    public final void dismissLoading() {
        dismissLoadingDialog();
    }

    public final void dismissLoadingDialog() {
        MultiCallbackAdapter multiCallbackAdapter = this.dialogManager;
        if (multiCallbackAdapter != null) {
            // Dismissing with state loss allowed lets this run even after the activity's state is
            // saved; clearing target afterwards makes a second call a no-op.
            DialogFragment dialog = (LoadingV4DialogFragment) multiCallbackAdapter.target;
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
            multiCallbackAdapter.target = null;
        }
    }

    /**
     * Uses the focused view's window token, so it does nothing when no view has focus.
     */
    public final void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            Object systemService = getSystemService("input_method");
            systemService.getClass();
            ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public boolean isLoginRequired() {
        // Every activity except AboutUsActivity needs a session, unless a subclass overrides this.
        // The agency screens hold their own session (AgencyInfoStore), apart from the anchor's.
        return !getClass().getName().equals("com.bw.anchor.mine.AboutUsActivity") && !getClass().getName().startsWith("com.bw.anchor.agency.");
    }

    /**
     * Empty by default; subclasses override it.
     */
    public void onLayoutChanged(int i, boolean z) {
    }

    /**
     * Called at most once per instance, either from onPause when the activity is finishing or from
     * onDestroy.
     */
    public void onExit() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!this.destroyed) {
            this.destroyed = true;
            onExit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
        // Removing on every pause balances the add in onResume, so each resume registers the
        // listener against a matching removal.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        // When finishing, this runs onExit earlier than onDestroy would; the flag then stops
        // onDestroy from running it again.
        if (isFinishing() && !this.destroyed) {
            this.destroyed = true;
            onExit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        // Checked on every resume: if there is no current user or the session id is empty, the
        // user is sent to login.
        if (isLoginRequired() && (SessionIdProvider.getCurrentUser() == null || SessionIdProvider.getSessionId().length() <= 0)) {
            LoginNavigator.toLogin();
        }
        if (this.needsLayoutListener) {
            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        }
    }

    @Override
    public void setContentView(View view) {
        view.getClass();
        // 1 is the portrait orientation constant, so each call to this overload locks the screen
        // to portrait.
        setRequestedOrientation(1);
        int first = SystemBarDefaults.LIGHT_SCRIM;
        SharedLambdas check = SharedLambdas.DARK_MODE_DETECTOR;
        // The start style has zero scrims and the end style has the light and dark scrims; both
        // use the dark-mode detector.
        BarStyle start = new BarStyle(0, 0, check);
        int i = SystemBarDefaults.LIGHT_SCRIM;
        int i2 = SystemBarDefaults.DARK_SCRIM;
        BarStyle end = new BarStyle(i, i2, check);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        Resources resources = decorView.getResources();
        resources.getClass();
        // The detector runs twice on the decor view's resources, giving one flag for each bar
        // style passed to setUp.
        boolean booleanValue = (Boolean) check.invoke(resources);
        Resources resources2 = decorView.getResources();
        resources2.getClass();
        boolean booleanValue2 = (Boolean) check.invoke(resources2);
        // When no styler is cached, one is chosen by SDK level; only the branch below API 23
        // stores its styler back into SystemBarDefaults.
        BarStyler controller = SystemBarDefaults.styler;
        if (controller == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 30) {
                controller = new BarStylerApi30();
            } else if (sdk >= 29) {
                controller = new BarStylerApi29();
            } else if (sdk >= 28) {
                controller = new BarStylerApi28();
            } else if (sdk >= 26) {
                controller = new BarStylerApi26();
            } else if (sdk >= 23) {
                controller = new BarStylerApi23();
            } else {
                BarStylerBase base = new BarStylerBase();
                controller = base;
                SystemBarDefaults.styler = base;
            }
        }
        Window window = getWindow();
        window.getClass();
        // The window is styled and adjusted before super.setContentView attaches the content.
        controller.setUp(start, end, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        window2.getClass();
        controller.adjustWindow(window2);
        super.setContentView(view);
        View viewFindViewById = getWindow().getDecorView().findViewById(android.R.id.content);
        viewFindViewById.getClass();
        // The content is padded by the system-bar insets on the left, right and bottom but not the
        // top; for example, insets of (0, 24, 0, 48) give padding (0, 0, 0, 48).
        // setStatusBarHeight can add the top gap to a chosen view.
        ViewCompat.setOnApplyWindowInsetsListener(viewFindViewById, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });
    }

    public final void setStatusBarHeight(View view) {
        view.getClass();
        // getIdentifier returns 0 when the platform dimension is missing, and the padding is then
        // 0.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // This replaces the view's left, right and bottom padding with 0.
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0, 0, 0);
    }

    public void showInputKeyboard(View view) {
        view.getClass();
        Object systemService = getSystemService("input_method");
        systemService.getClass();
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // Focus is requested first so the keyboard attaches to this view.
        view.requestFocus();
        inputMethodManager.showSoftInput(view, 0);
    }
}

/*
 * Keeps a bottom sheet clear of the status bar and sets the brightness of the status-bar icons.
 * When the sheet's top is above the top inset, it pads the top by the difference and applies
 * sheetLight. When the top is lower but not zero, it clears the top padding and reapplies
 * defaultLight. The constructor derives sheetLight from the sheet's colors, and setWindow reads
 * defaultLight. Attach, detach and position callbacks all rerun applyPadding.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SystemBarsPaddingCallback extends ViewCallback {
    /**
     * The window's light-status-bar state, read when setWindow assigns a new window. It is
     * reapplied once the sheet moves below the inset.
     */
    public boolean defaultLight;
    /**
     * Whether the sheet color is light, or null when no color was found. When it is null,
     * defaultLight is used even while the sheet overlaps.
     */
    public final Boolean sheetLight;
    public final EntryPool insetsProvider;
    /**
     * Null until setWindow is called; while it is null, applyPadding changes only padding.
     */
    public Window window;

    public SystemBarsPaddingCallback(View view, EntryPool insets) {
        this.insetsProvider = insets;
        SheetShapeDrawable sheetBackground = BottomSheetBehavior.D(view).i;
        // The fill color of the sheet's shape drawable takes precedence over the view's background
        // tint list.
        ColorStateList color = (sheetBackground != null) ? sheetBackground.state.fillColor : view.getBackgroundTintList();
        Integer defaultColor = null;

        if (color != null) {
            // Only the default-state color is tested for lightness.
            this.sheetLight = ColorLuminance.isLight(color.getDefaultColor());
            return;
        }

        // Last fallback: a color state list taken from the background drawable. If that is also
        // null, sheetLight stays null.
        ColorStateList backgroundColor = DrawableColors.colorStateListOf(view.getBackground());
        if (backgroundColor != null) {
            defaultColor = backgroundColor.getDefaultColor();
        }
        this.sheetLight = defaultColor != null ? ColorLuminance.isLight(defaultColor.intValue()) : null;
    }

    /**
     * Attaching, detaching and moving all rerun the same top-padding check.
     */
    @Override
    public void onViewAttached(View v) {
        applyPadding(v);
    }

    @Override
    public void onViewDetached(View v) {
        applyPadding(v);
    }

    @Override
    public void onViewPositioned(int i, View view) {
        applyPadding(view);
    }

    public final void setWindow(Window window) {
        // Calling again with the same window does nothing, so defaultLight keeps the value read
        // when this window was first assigned.
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                DelegatingCallback2 rootWindowInsetsCompat = new DelegatingCallback2(decorView);
                int i = Build.VERSION.SDK_INT;
                // Chooses the insets controller for the running API level (35, 30, 26, 23 or
                // older) and reads whether status-bar icons are currently light.
                this.defaultLight = (i >= 35 ? new WindowInsetsControllerApi35(window, rootWindowInsetsCompat)
                        : i >= 30 ? new WindowInsetsControllerApi30(window, rootWindowInsetsCompat)
                        : i >= 26 ? new WindowInsetsControllerApi26(window, rootWindowInsetsCompat)
                        : i >= 23 ? new WindowInsetsControllerApi23(window, rootWindowInsetsCompat)
                        : new WindowInsetsControllerBase(window, rootWindowInsetsCompat)).isLightStatusBars();
            }
        }
    }

    public final void applyPadding(View view) {
        int top = view.getTop();
        EntryPool windowInsetsProvider = this.insetsProvider;

        // The sheet reaches into the status-bar area. For example, an inset of 60 with a top of 20
        // gives a top padding of 40, and a top of 0 gives 60.
        if (top < windowInsetsProvider.getTopInset()) {
            Window currentWindow = this.window;
            if (currentWindow != null) {
                Boolean controller = this.sheetLight;
                // A known sheet color decides the icon brightness; otherwise the window's own
                // setting is kept.
                boolean isLightStatusBar = (controller != null) ? controller.booleanValue() : this.defaultLight;
                View decorView = currentWindow.getDecorView();
                DelegatingCallback2 rootWindowInsetsCompat = new DelegatingCallback2(decorView);
                int i = Build.VERSION.SDK_INT;
                (i >= 35 ? new WindowInsetsControllerApi35(currentWindow, rootWindowInsetsCompat)
                        : i >= 30 ? new WindowInsetsControllerApi30(currentWindow, rootWindowInsetsCompat)
                        : i >= 26 ? new WindowInsetsControllerApi26(currentWindow, rootWindowInsetsCompat)
                        : i >= 23 ? new WindowInsetsControllerApi23(currentWindow, rootWindowInsetsCompat)
                        : new WindowInsetsControllerBase(currentWindow, rootWindowInsetsCompat)).setLightStatusBars(isLightStatusBar);
            }
            // The inset is read again here, so padding follows the current inset rather than a
            // stored one.
            view.setPadding(view.getPaddingLeft(), windowInsetsProvider.getTopInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
            return;
        } else if (view.getTop() != 0) {
            Window currentWindow = this.window;
            if (currentWindow != null) {
                boolean isLightStatusBar = this.defaultLight;
                View decorView = currentWindow.getDecorView();
                DelegatingCallback2 rootWindowInsetsCompat = new DelegatingCallback2(decorView);
                int i = Build.VERSION.SDK_INT;
                (i >= 35 ? new WindowInsetsControllerApi35(currentWindow, rootWindowInsetsCompat)
                        : i >= 30 ? new WindowInsetsControllerApi30(currentWindow, rootWindowInsetsCompat)
                        : i >= 26 ? new WindowInsetsControllerApi26(currentWindow, rootWindowInsetsCompat)
                        : i >= 23 ? new WindowInsetsControllerApi23(currentWindow, rootWindowInsetsCompat)
                        : new WindowInsetsControllerBase(currentWindow, rootWindowInsetsCompat)).setLightStatusBars(isLightStatusBar);
            }
            // Removes the top padding added by the overlap branch once the sheet sits at or below
            // the inset.
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}

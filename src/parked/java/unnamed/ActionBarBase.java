/*
 * Abstract base for an action bar. Subclasses must supply the themed context, window title, home
 * button, visibility, display options and menu shortcut handling. collapse, createActionMode,
 * onKeyShortcut and the icon, logo and embedded-tab queries have defaults that do nothing, return
 * null or return false.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

public abstract class ActionBarBase {
    public abstract Context getThemedContext();

    public abstract void setWindowTitle(CharSequence title);

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract boolean isShowing();

    public abstract void dismissPopupMenus();

    public abstract void refresh();

    public abstract void setDisplayShowTitle(boolean z);

    public abstract int getDisplayOptions();

    public void collapse() {
    }

    public abstract boolean performMenuShortcut(int keyCode, KeyEvent event);

    public ActionRunnable2 createActionMode(AnalyticsLogger logger) {
        // The default creates no action mode and returns null unless a subclass overrides it.
        return null;
    }

    public boolean onKeyShortcut(KeyEvent event) {
        // The default reports every key shortcut as not handled.
        return false;
    }

    public abstract void setWindowVisibility(boolean z);

    public boolean hasIcon() {
        return false;
    }

    public boolean hasLogo() {
        return false;
    }

    public boolean hasEmbeddedTabs() {
        return false;
    }
}

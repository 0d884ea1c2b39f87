/*
 * Base styler: setUp only lets content draw behind the system bars, adjustWindow leaves the window
 * unchanged, and the per-API subclasses override one or both.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

public class BarStylerBase implements BarStyler {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    @Override
    public void adjustWindow(Window window) {
    }
}

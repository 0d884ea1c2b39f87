/*
 * Per-API system bar styling: setUp colours the bars, adjustWindow sets window attributes.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public interface BarStyler {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustWindow(Window window);
}

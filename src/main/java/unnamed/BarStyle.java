/*
 * Holds one system bar's light and dark scrim colours: getScrim picks one by the dark flag, while
 * getScrimWithEnforcedContrast returns transparent whatever the flag; BarStylerApi29 relies on
 * that.
 */
package unnamed;

import android.graphics.Color;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final SharedLambdas detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, SharedLambdas detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    public int getScrimWithEnforcedContrast(boolean isDark) {
        return Color.TRANSPARENT;
    }
}

/*
 * Scrim colours, white at about 90% opacity and dark grey at 50%, plus one shared styler.
 */
package unnamed;

import android.graphics.Color;

public final class SystemBarDefaults {
    public static final int LIGHT_SCRIM = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static BarStyler styler;
}

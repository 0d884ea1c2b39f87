/*
 * Caches the platform's default scroll friction once, at class load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {
    public static final float ViewConfigurationScrollFriction = ViewConfiguration.getScrollFriction();
}

/*
 * Holds one process-wide flag, false at start; isEnabled returns true only when the wrapped value
 * equals Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeatureFlags {

    public static final ObjectWrapper enabledFlag = new ObjectWrapper(Boolean.FALSE);

    public static boolean isEnabled() {
        return Intrinsics.areEqual(enabledFlag.getValue(), Boolean.TRUE);
    }
}

/*
 * Defines an abstract ContextWrapper built with a null base context. Its static helper checks
 * whether a context's resources are ThemedResources, and otherwise only reads the resources and a
 * theme attribute id without changing anything.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object placeholder = null;

    protected ThemedContextWrapper() {
        super(null);
    }

    public static void ensureThemedResources(Context ctx) {
        if (!(ctx.getResources() instanceof ThemedResources)) {
            ctx.getResources();
            int i = ResourceIds.THEME_ATTR;
        }
    }
}

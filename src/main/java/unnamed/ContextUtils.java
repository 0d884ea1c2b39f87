package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Whether a view's context can still show things: not an activity that is finishing or gone. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isValid(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}

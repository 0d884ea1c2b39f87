package unnamed;

import android.app.Activity;

/** Screen changes: the image preview opens without the default slide animation. */
public final class ActivityUtils {
    public static void afterLaunch(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The image preview closes without the default slide animation. */
    public static void clearTransition(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }

    public static void showLoading(BaseActivity activity) {
        BaseActivity.showLoading(activity);
    }
}

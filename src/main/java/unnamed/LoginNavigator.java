/*
 * Restarts the app at the login screen from any caller, using the application context rather than
 * an activity.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class LoginNavigator {
    public static void toLogin() {
        Context context = ActivityTracker.getApp();
        Intent intent = new Intent();
        // The activity is named by a string, so renaming or moving that class breaks this only at
        // run time, when startActivity is called.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.bw.clive.login.LoginActivity"));
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK: login starts a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;

// Starts the app over: its launcher activity in a fresh task (the agency logout).
public final class SessionRestarter {
    public static void restart() {
        Context context = ActivityTracker.getApp();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}

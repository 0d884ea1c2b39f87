/*
 * Broadcast receiver whose reaction depends on the type fixed at construction. Type 6 treats the
 * target as a QuickNotificationService and refreshes its notification when the screen turns on or
 * off or power is connected or disconnected. Every other type reads the active network from
 * ConnectivityManager and reports "200" if one is available, or "404" otherwise, to the target as
 * a NetworkStatusListener. The target is read on each broadcast, so it can be replaced after
 * registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bw.anchor.floatmenu.tools.QuickNotificationService;


public final class SwitchingReceiver extends BroadcastReceiver {
    public final int type;
    public static SwitchingReceiver instance;
    public Object target;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String str = "connectivity";
        int i = this.type;
        Object obj = null;
        switch (i) {
            case 6:
                QuickNotificationService quickNotificationService = (QuickNotificationService) this.target;
                if (intent != null) {
                    obj = intent.getAction();
                }
                // A null intent, an intent without an action, and any action other than the four
                // listed are ignored.
                if (obj != null) {
                    switch ((String) obj) {
                        case "android.intent.action.SCREEN_OFF":
                            QuickNotificationService.refreshNotification(quickNotificationService);
                            return;
                        case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            QuickNotificationService.refreshNotification(quickNotificationService);
                            return;
                        case "android.intent.action.SCREEN_ON":
                            QuickNotificationService.refreshNotification(quickNotificationService);
                            return;
                        case "android.intent.action.ACTION_POWER_CONNECTED":
                            QuickNotificationService.refreshNotification(quickNotificationService);
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
            // Every type other than 6 lands here, and the Context passed in is needed to reach the
            // connectivity service.
            default:
                if (context != null) {
                    obj = context.getSystemService(str);
                }
                NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) obj).getActiveNetworkInfo();
                // No active network, or one reported as not available, counts as offline; with a
                // null target no status is sent.
                if (activeNetworkInfo2 == null || !activeNetworkInfo2.isAvailable()) {
                    NetworkStatusListener listener = (NetworkStatusListener) this.target;
                    if (listener != null) {
                        listener.onStatus("404");
                        return;
                    }
                    return;
                }
                NetworkStatusListener listener2 = (NetworkStatusListener) this.target;
                if (listener2 != null) {
                    listener2.onStatus("200");
                    return;
                }
                return;
        }
    }

    public SwitchingReceiver(int i, Object activity) {
        this.type = i;
        this.target = activity;
    }

    /**
     * Sets type 0 and keeps the application context, not the given context, as the target.
     */
    public SwitchingReceiver(Context context) {
        this.type = 0;
        this.target = context.getApplicationContext();
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.type) {
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Type 10 with no target: the connectivity branch runs but finds a null listener, so nothing
     * is reported.
     */
    public SwitchingReceiver() {
        this.type = 10;
    }
}

package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.bw.anchor.floatmenu.tools.QuickNotificationService;
import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;

import java.util.Set;

/**
 * Each instance runs one branch of onReceive chosen by type, and target is cast to the class that
 * branch expects.
 */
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
            case 0:
                // Once this instance is in the disabled set, broadcasts are dropped without
                // logging anything.
                if (ErrorHandler.disabledObjects.contains(this)) {
                    return;
                }
                try {
                    AnalyticsLogger logger = new AnalyticsLogger(context, (String) null);
                    // The event name always gets the "bf_" prefix, and a missing intent or extra
                    // appends the text "null".
                    StringBuilder nameBuilder = new StringBuilder("bf_");
                    Set<String> keys = null;
                    nameBuilder.append(intent != null ? intent.getStringExtra("event_name") : null);
                    String eventName = nameBuilder.toString();
                    Bundle bundleExtra = intent != null ? intent.getBundleExtra("event_args") : null;
                    Bundle params = new Bundle();
                    if (bundleExtra != null) {
                        keys = bundleExtra.keySet();
                    }
                    if (keys != null) {
                        for (String next : keys) {
                            // Keys are rewritten so characters outside letters, digits, space,
                            // underscore and hyphen become "-", and then leading and trailing
                            // spaces and hyphens are trimmed. For example, "  my.key! " becomes
                            // "my-key".
                            String replace = new RegexPattern("[^0-9a-zA-Z _-]").replace(next, "-");
                            String replace2 = new RegexPattern("^[ -]*").replace(replace, "");
                            String replace3 = new RegexPattern("[ -]*$").replace(replace2, "");
                            // Values are cast to String, so a non-string extra throws, and the
                            // catch below handles it. Two keys that clean to the same name
                            // overwrite each other.
                            params.putString(replace3, (String) bundleExtra.get(next));
                        }
                    }
                    ContextProvider contextProvider = ContextProvider.INSTANCE;
                    if (BuildConfigHelper.isLoggingEnabled()) {
                        logger.logEvent(eventName, params);
                    }
                    return;
                } catch (Throwable th) {
                    ErrorHandler.handleThrowable(th, this);
                    return;
                }
            case 1:
                ((AccessibilityProviderBase) this.target).refresh();
                return;
            case 2:
                ((BroadcastIntentHandler) this.target).handleIntent(intent);
                return;
            case 3:
                ((CustomTabActivity) this.target).finish();
                return;
            case 4:
                CustomTabMainActivity customTabMainActivity = (CustomTabMainActivity) this.target;
                Intent intent2 = new Intent(customTabMainActivity, CustomTabMainActivity.class);
                intent2.setAction("CustomTabMainActivity.action_refresh");
                intent2.putExtra("CustomTabMainActivity.extra_url", intent.getStringExtra("CustomTabMainActivity.extra_url"));
                // 603979776 is 0x24000000, which is FLAG_ACTIVITY_CLEAR_TOP |
                // FLAG_ACTIVITY_SINGLE_TOP, so a running instance receives the refresh intent
                // instead of a new one being stacked.
                intent2.addFlags(603979776);
                customTabMainActivity.startActivity(intent2);
                return;
            case 5:
                KeepAliveMonitor keepAliveMonitor = (KeepAliveMonitor) this.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(str);
                // The code passed on is 0 with no manager or no permission, 1 when disconnected,
                // and 2 for Wi-Fi and IWLAN. Other values come from the type and subtype below.
                int i2 = 2;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type2 = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 are MOBILE, MOBILE_DUN and MOBILE_HIPRI.
                            if (type2 == 0 || type2 == 4 || type2 == 5) {
                                // Mobile connections are classified by their radio subtype.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        // GPRS and EDGE map to 3. LTE (13) maps to 5, and unlisted
                                        // subtypes map to 6.
                                        i2 = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        i2 = 4;
                                        break;
                                    case 13:
                                        i2 = 5;
                                        break;
                                    // IWLAN keeps the starting value 2, the same as Wi-Fi.
                                    case 18:
                                        break;
                                    case 20:
                                        // NR (20) is reported as 9 only from API 29. Below that it
                                        // yields 0.
                                        if (AndroidUtil.SDK_INT < 29) {
                                            i2 = 0;
                                            break;
                                        } else {
                                            i2 = 9;
                                            break;
                                        }
                                    default:
                                        i2 = 6;
                                        break;
                                }
                            } else if (type2 != 1) {
                                // WiMAX (6) maps to 5, Ethernet (9) to 7, and any other non-Wi-Fi
                                // type to 8.
                                if (type2 != 6) {
                                    if (type2 != 9) {
                                        i2 = 8;
                                    } else {
                                        i2 = 7;
                                    }
                                } else {
                                    i2 = 5;
                                }
                            }
                        } else {
                            i2 = 1;
                        }
                    } catch (SecurityException unused) {
                        // Reading network state without the permission is treated as code 0.
                        i2 = 0;
                    }
                } else {
                    i2 = 0;
                }
                // From API 31, code 5 is not reported directly. It goes through
                // NetworkTypeCallback first.
                if (AndroidUtil.SDK_INT < 31 || i2 != 5) {
                    KeepAliveMonitor.updateNetworkType(keepAliveMonitor, i2);
                    return;
                } else {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        NetworkTypeCallback callback = new NetworkTypeCallback(keepAliveMonitor);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        // The callback is removed right after registering, so it is not kept for
                        // later changes.
                        telephonyManager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException unused2) {
                        // If telephony access fails, code 5 is reported unchanged.
                        KeepAliveMonitor.updateNetworkType(keepAliveMonitor, 5);
                        return;
                    }
                }
            case 6:
                QuickNotificationService quickNotificationService = (QuickNotificationService) this.target;
                if (intent != null) {
                    obj = intent.getAction();
                }
                if (obj != null) {
                    // All four screen and power actions refresh the notification. Any other action
                    // is ignored.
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
            case 7:
                ((EmptyStateView) this.target).refresh();
                return;
            case 8:
                ExecutorOwner executorOwner = (ExecutorOwner) this.target;
                // The work runs on the shared executor instead of inside onReceive.
                ExecutorOwner.EXECUTOR.execute(new OwnerTask(executorOwner, 2));
                return;
            case 9:
                HandlerOwner handlerOwner = (HandlerOwner) this.target;
                handlerOwner.handler.post(new IndexedTask(12, handlerOwner));
                return;
            default:
                // This branch reports "200" when an active network is available and "404"
                // otherwise. With a null target, as from the no-argument constructor, nothing is
                // reported.
                if (context != null) {
                    obj = context.getSystemService(str);
                }
                NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) obj).getActiveNetworkInfo();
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
     * Returns null while the class itself is in the disabled set.
     */
    public static SwitchingReceiver getInstance() {
        if (ErrorHandler.disabledObjects.contains(SwitchingReceiver.class)) {
            return null;
        }
        try {
            return instance;
        } catch (Throwable th) {
            ErrorHandler.handleThrowable(th, SwitchingReceiver.class);
            return null;
        }
    }

    /**
     * Only the application context is kept, so the receiver does not hold on to the caller's
     * context.
     */
    public SwitchingReceiver(Context context) {
        this.type = 0;
        this.target = context.getApplicationContext();
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.type) {
            case 0:
                Set set = ErrorHandler.disabledObjects;
                if (set.contains(this)) {
                    return;
                }
                try {
                    if (!set.contains(this)) {
                        try {
                            BroadcastRegistry.getInstance((Context) this.target).unregisterReceiver(this);
                        } catch (Throwable th) {
                            ErrorHandler.handleThrowable(th, this);
                        }
                    }
                    return;
                } catch (Throwable th2) {
                    ErrorHandler.handleThrowable(th2, this);
                    return;
                }
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Type 10 has no case of its own, so it uses the default network-status branch.
     */
    public SwitchingReceiver() {
        this.type = 10;
    }
}

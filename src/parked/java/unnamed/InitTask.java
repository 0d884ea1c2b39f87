package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ralsario.im.model.BeesOptions;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import io.agora.rtc2.RtcEngine;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several unrelated jobs chosen by type. Values 0 to 25 each pick a case, and any
 * other value starts event tracking. Cases that break out of the switch end the run, just as a
 * return would.
 */
public final class InitTask implements Runnable {
    public final int type;

    public InitTask(int type) {
        this.type = type;
    }

    private final void noOp() {
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                if (!CrashGuard.disabledTargets.contains(ActivityManagerProbe.class)) {
                    try {
                        Object systemService = SdkEnv.getContext().getSystemService("activity");
                        ActivityManagerProbe.probe((ActivityManager) systemService);
                    } catch (Exception e) {
                    } catch (Throwable e) {
                        CrashGuard.handle(e, ActivityManagerProbe.class);
                    }
                }
                return;
            case 1:
                DeferredWork.runPending();
                return;
            case 2:
                // A stored session is restored only while none is held in memory. Otherwise the
                // in-memory session is left untouched.
                if (SessionStore.currentSession == null) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SdkEnv.getContext());
                    long startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
                    long endTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
                    String sessionId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                    AppSession session = null;
                    // The start time, end time and id must all be stored. If any is missing,
                    // currentSession is explicitly set to null.
                    if (startTime != 0L && endTime != 0L && sessionId != null) {
                        session = new AppSession(Long.valueOf(startTime), Long.valueOf(endTime));
                        session.interruptionCount = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SharedPreferences sourcePrefs = PreferenceManager.getDefaultSharedPreferences(SdkEnv.getContext());
                        SourceAppInfo sourceInfo = null;
                        // Source info is attached only when a calling package was stored.
                        // Otherwise the restored session carries a null sourceInfo.
                        if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            String callingPackage = sourcePrefs.getString(
                                    "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
                            boolean openedByAppLink = sourcePrefs.getBoolean(
                                    "com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
                            sourceInfo = new SourceAppInfo(callingPackage, openedByAppLink, 1);
                        }
                        session.sourceInfo = sourceInfo;
                        session.lastEventTime = System.currentTimeMillis();
                        // UUID.fromString throws IllegalArgumentException on a malformed stored
                        // id. That exception is not caught here, so currentSession is not
                        // assigned.
                        session.sessionId = UUID.fromString(sessionId);
                    }
                    // The session is published only after all of its fields are filled.
                    SessionStore.currentSession = session;
                }
                return;
            case 3:
                // no work for this task
                return;
            case 4:
                LaunchTask.execute();
                return;
            case 5:
                if (!CrashGuard.disabledTargets.contains(EventQueue.class)) {
                    try {
                        // The scheduled-flush handle is cleared even when flush mode 2 skips the
                        // flush below.
                        EventQueue.scheduledFlush = null;
                        if (FlushSettings.getFlushMode() != 2) {
                            EventQueue.flush(2);
                        }
                    } catch (Throwable e) {
                        CrashGuard.handle(e, EventQueue.class);
                    }
                }
                return;
            case 6:
                if (!CrashGuard.disabledTargets.contains(EventQueue.class)) {
                    try {
                        // If persist throws, the replacement below is never reached and the
                        // pending events stay queued.
                        EventStore.persist(EventQueue.pendingEvents);
                        EventQueue.pendingEvents = new EventCollection(8);
                    } catch (Throwable e) {
                        CrashGuard.handle(e, EventQueue.class);
                    }
                }
                return;
            case 7:
                {
                    // A set removes duplicate app ids, so settings are queried once per app even
                    // when many keys share one.
                    HashSet<String> appIds = new HashSet<>();
                    Set<AppKey> keys = null;
                    if (!CrashGuard.disabledTargets.contains(EventQueue.class)) {
                        try {
                            keys = EventQueue.pendingEvents.keys();
                        } catch (Throwable e) {
                            CrashGuard.handle(e, EventQueue.class);
                        }
                    }
                    for (AppKey key : keys) {
                        appIds.add(key.getAppId());
                    }
                    for (String appId : appIds) {
                        AppSettingsManager.querySettings(appId, true);
                    }
                    return;
                }
            case 8:
                ImSocketManager.cancelTimers();
                // An idle connection stays idle. Any other state is moved to DISCONNECTED after
                // the timers are cancelled.
                if (ImSocketManager.state.get() != ConnectionState.IDLE) {
                    ImSocketManager.setState(ConnectionState.DISCONNECTED);
                }
                return;
            case 9:
                ImSocketManager.cancelTimers();
                ImSocketManager.setState(ConnectionState.DISCONNECTED);
                return;
            case 10:
                {
                    ConnectionState current = (ConnectionState) ImSocketManager.state.get();
                    ImSocket socket = ImSocketManager.socket;
                    // This reconnects only when the socket is missing, not open, or the state is
                    // not CONNECTED. A healthy connection is left alone.
                    if (socket == null || !socket.isOpen() || current != ConnectionState.CONNECTED) {
                        Objects.toString(current);
                        PingTimer pingTimer = ImSocketManager.pingTimer;
                        if (pingTimer != null) {
                            pingTimer.cancel();
                        }
                        ImSocket openSocket = ImSocketManager.socket;
                        if (openSocket != null) {
                            // The old socket is closed with code 4002 and dropped before
                            // connecting, so connect always starts from no socket.
                            openSocket.close(4002, "foreground recheck", false);
                        }
                        ImSocketManager.socket = null;
                        ReconnectScheduler reconnector = ImSocketManager.reconnector;
                        if (reconnector != null) {
                            // Any queued reconnect is cancelled, so this forced connect is the
                            // only attempt in flight.
                            reconnector.cancel();
                        }
                        ImSocketManager.reconnectPending = true;
                        ImSocketManager.connectReason = ConnectReason.RECONNECT;
                        ImSocketManager.connect();
                    }
                    return;
                }
            case 11:
                // Reconnecting needs four things: a state other than SIGN_OUT, no close in
                // progress, a non-empty token and a non-empty server URL. If any of them fails,
                // the state is set to DISCONNECTED.
                if (ImSocketManager.state.get() != ConnectionState.SIGN_OUT) {
                    AtomicBoolean closing = ImSocketManager.closing;
                    if (!closing.get()) {
                        String token = ImSocketManager.token;
                        if (token != null && token.length() != 0) {
                            BeesOptions options = ImSocketManager.options;
                            String serverUrl;
                            if (options != null) {
                                serverUrl = options.getServerUrl();
                            } else {
                                serverUrl = null;
                            }
                            if (serverUrl != null && serverUrl.length() != 0) {
                                if (ImSocketManager.sessionConfig != null) {
                                    // refresh the credentials before reconnecting
                                    String newToken = ImCredentials.getToken();
                                    if (newToken != null) {
                                        // An empty fresh token counts as none, so the token
                                        // already held is kept.
                                        if (newToken.length() <= 0) {
                                            newToken = null;
                                        }
                                        if (newToken != null) {
                                            ImSocketManager.token = newToken;
                                        }
                                    }
                                    String userId = ImCredentials.getUserId();
                                    // An empty user id or client id likewise leaves the current
                                    // value in place.
                                    if (userId.length() <= 0) {
                                        userId = null;
                                    }
                                    if (userId != null) {
                                        ImSocketManager.userId = userId;
                                    }
                                    String clientId = ImClientInfo.getClientId();
                                    if (clientId.length() > 0) {
                                        ImSocketManager.clientId = clientId;
                                    }
                                }
                                ImSocketManager.connectReason = ConnectReason.RECONNECT;
                                ImSocketManager.connect();
                                return;
                            }
                        }
                    }
                    closing.toString();
                    ImSocketManager.setState(ConnectionState.DISCONNECTED);
                }
                return;
            case 12:
                {
                    ConnectionState current = (ConnectionState) ImSocketManager.state.get();
                    // A ping timeout is ignored after sign-out or while a close is in progress.
                    if (current != ConnectionState.SIGN_OUT && !ImSocketManager.closing.get()) {
                        Objects.toString(current);
                        PingTimer pingTimer = ImSocketManager.pingTimer;
                        if (pingTimer != null) {
                            pingTimer.cancel();
                        }
                        ImSocket socket = ImSocketManager.socket;
                        if (socket != null) {
                            // Code 4003 marks this close as a ping timeout. The socket field is
                            // then cleared.
                            socket.close(4003, "ping timeout", false);
                        }
                        ImSocketManager.socket = null;
                        String token = ImSocketManager.token;
                        // Reconnecting is only worth scheduling with a token. Without one the
                        // state drops straight to DISCONNECTED.
                        if (token != null && token.length() != 0) {
                            ImSocketManager.setState(ConnectionState.CONNECTING);
                            ReconnectScheduler reconnector = ImSocketManager.reconnector;
                            if (reconnector != null) {
                                // The reconnector is cancelled before schedule is called on it.
                                reconnector.cancel();
                            }
                            ReconnectScheduler nextReconnector = ImSocketManager.reconnector;
                            if (nextReconnector != null) {
                                nextReconnector.schedule();
                            }
                        } else {
                            ImSocketManager.setState(ConnectionState.DISCONNECTED);
                        }
                    } else {
                        ImSocketManager.closing.get();
                        Objects.toString(current);
                    }
                    return;
                }
            case 13:
                {
                    PingTimer pingTimer = ImSocketManager.pingTimer;
                    if (pingTimer != null) {
                        pingTimer.cancel();
                    }
                    return;
                }
            case 14:
                ImSocketManager.connect();
                return;
            case 15:
                CrashlyticsWorker.c();
                return;
            case 16:
                {
                    Context context = SdkEnv.getContext();
                    ArrayList purchases = BillingServiceBridge.getInAppPurchases(context, PurchaseTracker.billingService);
                    // Purchase history is a fallback, used only when there are no current in-app
                    // purchases.
                    if (purchases.isEmpty()) {
                        Object service = PurchaseTracker.billingService;
                        ArrayList history = null;
                        if (!CrashGuard.disabledTargets.contains(BillingServiceBridge.class)) {
                            try {
                                ArrayList empty = new ArrayList<>();
                                if (service != null) {
                                    BillingServiceBridge bridge = BillingServiceBridge.INSTANCE;
                                    Class billingClass = bridge.findClass(context, "com.android.vending.billing.IInAppBillingService");
                                    // History needs a billing service and an IInAppBillingService
                                    // class that exposes getPurchaseHistory. Without them an empty
                                    // list is used.
                                    if (billingClass != null && bridge.findMethod(billingClass, "getPurchaseHistory") != null) {
                                        history = bridge.filterPurchases(bridge.getPurchaseHistory(context, service));
                                    } else {
                                        history = empty;
                                    }
                                } else {
                                    history = empty;
                                }
                            } catch (Throwable e) {
                                CrashGuard.handle(e, BillingServiceBridge.class);
                            }
                        }
                        // This stays null if the bridge is disabled or the lookup threw, and
                        // logPurchases then receives null.
                        purchases = history;
                    }
                    PurchaseTracker.logPurchases(context, purchases, false);
                    return;
                }
            case 17:
                {
                    Context context = SdkEnv.getContext();
                    ArrayList purchases = BillingServiceBridge.getInAppPurchases(context, PurchaseTracker.billingService);
                    // In-app purchases are logged with false and subscriptions ("subs") with true.
                    // A failure fetching subscriptions does not undo the first log.
                    PurchaseTracker.logPurchases(context, purchases, false);
                    Object service = PurchaseTracker.billingService;
                    ArrayList subscriptions = null;
                    if (!CrashGuard.disabledTargets.contains(BillingServiceBridge.class)) {
                        try {
                            BillingServiceBridge bridge = BillingServiceBridge.INSTANCE;
                            subscriptions = bridge.filterPurchases(bridge.getPurchases(context, service, "subs"));
                        } catch (Throwable e) {
                            CrashGuard.handle(e, BillingServiceBridge.class);
                        }
                    }
                    PurchaseTracker.logPurchases(context, subscriptions, true);
                    return;
                }
            case 18:
                RtcEngine.destroy();
                return;
            case 19:
                ToastHelper.show(0, "Need permissions android.permission.RECORD_AUDIO/android.permission.CAMERA");
                return;
            case 20:
                break;
            case 21:
                {
                    Set disabled = CrashGuard.disabledTargets;
                    if (disabled.contains(DataRestrictions.class)) {
                        break;
                    }
                    try {
                        AttributionInfo attribution = AttributionLookup.get(SdkEnv.getContext());
                        // Nothing is refreshed or enabled when attribution reports limited
                        // tracking.
                        if (attribution != null && attribution.trackingLimited) {
                            break;
                        }
                        DataRestrictions restrictions = DataRestrictions.INSTANCE;
                        if (!disabled.contains(restrictions)) {
                            try {
                                AppSettings settings = AppSettingsManager.querySettings(SdkEnv.getAppId(), false);
                                if (settings != null) {
                                    String restrictionsJson = settings.restrictionsJson;
                                    if (restrictionsJson != null) {
                                        try {
                                            // The old rules are cleared before parsing. Invalid
                                            // JSON therefore leaves the rule set empty, because
                                            // the JSONException is swallowed.
                                            RestrictionRules.getRules().clear();
                                            RestrictionParser.parse(new JSONObject(restrictionsJson));
                                        } catch (JSONException e) {
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashGuard.handle(e, restrictions);
                            }
                        }
                        // Restrictions are enabled even when no settings or restriction JSON were
                        // found.
                        DataRestrictions.enabled = true;
                        break;
                    } catch (Throwable e) {
                        CrashGuard.handle(e, DataRestrictions.class);
                        break;
                    }
                }
            case 22:
                {
                    ModelManager manager = ModelManager.INSTANCE;
                    Set disabled = CrashGuard.disabledTargets;
                    if (!disabled.contains(ModelManager.class)) {
                        try {
                            SharedPreferences sharedPreferences = SdkEnv.getContext()
                                    .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                            String stored = sharedPreferences.getString("models", null);
                            JSONObject models;
                            // A missing or empty stored value becomes an empty object. An empty
                            // object never counts as a valid cache.
                            if (stored != null && stored.length() != 0) {
                                models = new JSONObject(stored);
                            } else {
                                models = new JSONObject();
                            }
                            long requestTime = sharedPreferences.getLong("model_request_timestamp", 0L);
                            boolean cacheValid = false;
                            if (FeatureGate.isEnabled(SdkFeature.ModelRequest) && models.length() != 0
                                    && !disabled.contains(manager) && requestTime != 0L) {
                                try {
                                    // stored models are reused for three days
                                    if (System.currentTimeMillis() - requestTime < 259200000L) {
                                        cacheValid = true;
                                    }
                                } catch (Throwable e) {
                                    CrashGuard.handle(e, manager);
                                }
                            }
                            if (!cacheValid) {
                                models = manager.fetchModels();
                                if (models == null) {
                                    // When the fetch returns null, nothing is stored and no models
                                    // or features are enabled on this run.
                                    return;
                                }
                                // The fetched models are saved together with the current time.
                                // That timestamp starts the next three-day reuse window.
                                sharedPreferences.edit().putString("models", models.toString())
                                        .putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                            }
                            manager.addModels(models);
                            manager.enableFeatures();
                        } catch (Exception e) {
                        } catch (Throwable e) {
                            CrashGuard.handle(e, ModelManager.class);
                        }
                    }
                    return;
                }
            case 23:
                if (!CrashGuard.disabledTargets.contains(ModelManager.class)) {
                    try {
                        EventTracking.enable();
                    } catch (Throwable e) {
                        CrashGuard.handle(e, ModelManager.class);
                    }
                }
                return;
            case 24:
                {
                    Set disabled = CrashGuard.disabledTargets;
                    if (!disabled.contains(ModelManager.class)) {
                        try {
                            if (!disabled.contains(IntegrityCheck.class)) {
                                try {
                                    // The enabled flag is set before the gatekeeper is read. If
                                    // that read throws, the check stays enabled and sampleEnabled
                                    // keeps its old value.
                                    IntegrityCheck.enabled = true;
                                    IntegrityCheck.sampleEnabled = GateKeepers.isEnabled("FBSDKFeatureIntegritySample",
                                            SdkEnv.getAppId(), false);
                                } catch (Throwable e) {
                                    CrashGuard.handle(e, IntegrityCheck.class);
                                }
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(e, ModelManager.class);
                        }
                    }
                    return;
                }
            case 25:
                {
                    AtomicBoolean running = StatusNotifier.running;
                    if (!CrashGuard.disabledTargets.contains(StatusNotifier.class)) {
                        try {
                            try {
                                ArrayList listeners = StatusNotifier.listeners;
                                int size = listeners.size();
                                for (int i = 0; i < size; i++) {
                                    ((StatusListener) listeners.get(i)).onStatusChanged(true);
                                }
                            } finally {
                                // The finally block always clears running, even when a listener
                                // throws, so a later notification can run. The throwable is then
                                // reported.
                                running.set(false);
                            }
                        } catch (Throwable e) {
                            CrashGuard.handle(e, StatusNotifier.class);
                        }
                    }
                    return;
                }
            default:
                if (!CrashGuard.disabledTargets.contains(EventTracking.class)) {
                    try {
                        AtomicBoolean started = EventTracking.started;
                        if (!started.get()) {
                            // started is set before observer.start runs. Later runs skip start
                            // even if that first start threw.
                            started.set(true);
                            EventTracking.observer.start();
                        }
                    } catch (Throwable e) {
                        CrashGuard.handle(e, EventTracking.class);
                    }
                }
                return;
        }
    }
}

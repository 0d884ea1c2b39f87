/*
 * Caches app-wide configuration in shared preferences and asks the server for fresh values when an
 * entry is missing. Each getter reads its key. On a miss it zeroes beautyFetchRetries, calls
 * refreshAppConfig and returns a fallback at once, without waiting for the request.
 * refreshAppConfig enqueues an asynchronous package-config call whose reply goes to a
 * ResultCallback. The websocket URL is read once, when the class loads.
 */
package unnamed;

import android.text.TextUtils;

import com.bw.framework.net.CallBackWrapper;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

public abstract class AppConfig {
    public static int beautyFetchRetries = 0;
    public static String websocketUrl;
    public static long lastFetchTime;
    public static final ObjectWrapper websocketClient;
    public static final ConfigKey lock = new ConfigKey();
    /** The live room's status as the home last learnt it (RoomStatus values). */
    public static String roomStatus;
    
    static {
        String text = (String) SharedPrefsHelper.get("", "sp_key_websocket_url");
        // getClass() acts as a null check: a null preference value throws here, and class
        // initialisation fails before either static field is set.
        text.getClass();
        websocketUrl = text;
        // The client gets the URL string read at this point, so assigning websocketUrl later does
        // not change what DeviceIdTuple was given.
        websocketClient = new ObjectWrapper(new DeviceIdTuple(websocketUrl, null, null));
    }
    
    /** 1 when the in-call gift button shows: the fixed config's flag (pref db_key_show_gift), shown unless it says 0. */
    public static int isShowGift() {
        return SharedPrefsHelper.getInt(ResourceHelper.getString(R.string.db_key_show_gift), 1);
    }

    public static boolean hasBeautyPermission() {
        int result = SharedPrefsHelper.getInt(ResourceHelper.getString(R.string.db_key_beauty_permission), -1);
        // -1 marks a key never written: a refresh starts and the answer is false for now. A stored
        // 1 gives true; 0 or any other number gives false.
        if (result == -1) {
            beautyFetchRetries = 0;
            refreshAppConfig();
            result = 0;
        }
        return result == 1;
    }
    
    public static void refreshAppConfig() {
        // Throttle repeated requests while a session exists
        if (!TextUtils.isEmpty(SessionIdProvider.getSessionId())) {
            // With lastFetchTime at 5000, a call at 5600 returns without fetching and one at 6000
            // goes ahead. With no session there is no throttle, and lastFetchTime stays as it was.
            if (System.currentTimeMillis() - lastFetchTime < 1000L) {
                return;
            }
            lastFetchTime = System.currentTimeMillis();
        }
        AnchorApi configApi = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);
        String sessionId = SessionIdProvider.getSessionId();
        String packageName = ActivityTracker.getApp().getPackageName();
        String appVersion = DurationFormatter.getAppVersion();
        User user = SessionIdProvider.getCurrentUser();
        String userType = null;
        if (user != null) {
            userType = user.getUserType();
        }
        // The user type falls back to "C" when no user is signed in or the user has no type.
        if (userType == null) {
            userType = "C";
        }
        configApi.getPackageConfig(sessionId, packageName, appVersion, userType).enqueue(new CallBackWrapper<>(new ResultCallback(10)));
    }
    
    public static boolean isAuditVersion() {
        int result = SharedPrefsHelper.getInt(ResourceHelper.getString(R.string.db_key_is_audit_version), -1);
        // Here a missing value counts as 1, so the answer is true until a value has been stored.
        if (result == -1) {
            beautyFetchRetries = 0;
            refreshAppConfig();
            result = 1;
        }
        return result == 1;
    }
    
    public static int getShowGiftFlag() {
        // Reads a different key from isShowGift, and a miss yields 0 rather than 1.
        int result = SharedPrefsHelper.getInt(ResourceHelper.getString(R.string.db_key_is_show_gift), -1);
        if (result == -1) {
            result = 0;
            beautyFetchRetries = 0;
            refreshAppConfig();
        }
        return result;
    }
    
    public static String getPrivacyAgreementLink() {
        String key = ActivityTracker.getApp().getString(R.string.db_key_setting_privacy_agreement_link);
        key.getClass();
        Object im = SharedPrefsHelper.get("", key);
        String value = (String) im;
        // An empty or missing link starts a refresh, yet the value read is still returned, so
        // callers can get an empty string. getClass() below throws if the stored value is null.
        if (TextUtils.isEmpty(value)) {
            beautyFetchRetries = 0;
            refreshAppConfig();
        }
        im = value;
        im.getClass();
        return (String) im;
    }
    
    public static String getRegisterCoverImageUrl() {
        String key = ActivityTracker.getApp().getString(R.string.db_key_register_cover_img_url);
        key.getClass();
        Object im = SharedPrefsHelper.get("", key);
        String value = (String) im;
        if (TextUtils.isEmpty(value)) {
            beautyFetchRetries = 0;
            refreshAppConfig();
        }
        im = value;
        im.getClass();
        return (String) im;
    }
    
    public static String getRegisterCoverDemoVideoUrl() {
        String key = ActivityTracker.getApp().getString(R.string.db_key_register_cover_demo_video_url);
        key.getClass();
        Object im = SharedPrefsHelper.get("", key);
        String value = (String) im;
        if (TextUtils.isEmpty(value)) {
            beautyFetchRetries = 0;
            refreshAppConfig();
        }
        im = value;
        im.getClass();
        return (String) im;
    }
    
    public static String getUserTermsLink() {
        String key = ActivityTracker.getApp().getString(R.string.db_key_setting_user_terms_link);
        key.getClass();
        Object im = SharedPrefsHelper.get("", key);
        String value = (String) im;
        if (TextUtils.isEmpty(value)) {
            beautyFetchRetries = 0;
            refreshAppConfig();
        }
        im = value;
        im.getClass();
        return (String) im;
    }
}

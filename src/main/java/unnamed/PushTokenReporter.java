/*
 * Reports the outcome of fetching a Firebase push token to analytics, with push_type GOOGLE_FCM
 * and the foreground flag. A non-empty token is logged as a success and saved to preferences under
 * a key read from string resources. When a session id exists, the token is also sent to the server
 * through an enqueued async call. A null or empty token is routed to reportTokenError as an
 * IllegalStateException. That error path logs the failure event with the exception message when
 * there is one.
 */
package unnamed;

import android.text.TextUtils;

import com.bw.framework.net.CallBackWrapper;
import com.cLive.video.R;

import java.util.HashMap;

public abstract class PushTokenReporter {

    public static void reportToken(String str) {
        if (str != null && str.length() != 0) {
            String token;
            // Leftover default-argument mask check; always false.
            if ((6 & 8) != 0) {
                token = null;
            } else {
                token = str;
            }
            HashMap hashMap = CommonUtils.singletonStringMap("push_type", "GOOGLE_FCM");
            // Here token equals str, which the outer check proved non-empty, so the token key is
            // always added.
            if (token != null) {
                hashMap.put("token", token);
            }
            hashMap.put("is_foreground", String.valueOf(ActivityTracker.isForeground));
            hashMap.toString();
            Analytics.instance.report(TokenEvent.ReceiveTokenSuccess.getEventName(), SessionIdProvider.getSessionId(), hashMap);
            String string = ActivityTracker.getApp().getString(R.string.db_key_current_push_token);
            // The token is saved locally before the session check, so it is kept even when the
            // server call is skipped.
            SharedPrefsHelper.put(str, string);
            // Without a session id the server save is skipped. Only the analytics event and the
            // local copy remain.
            if (TextUtils.isEmpty(SessionIdProvider.getSessionId())) {
                return;
            }
            // The second argument is passed as a fixed 1. The result is handled asynchronously by
            // the callback wrapper.
            LoggerHolder.logger.create(AnchorApi.class).savePushToken(str, 1).enqueue(new CallBackWrapper<>(new ResultWriter(9)));
            return;
        }
        // Both null and zero-length tokens reach this line.
        reportTokenError(new IllegalStateException("Firebase token is empty"));
    }

    public static void reportTokenError(Exception exception) {
        if (exception != null) {
            exception.getMessage();
        }
        String errorMessage = null;
        // A null exception gives a null message, and then no error_message entry is written.
        String message = exception != null ? exception.getMessage() : null;
        // Leftover default-argument mask check; always true.
        if ((0xa & 4) == 0) {
            errorMessage = message;
        }
        HashMap hashMap = CommonUtils.singletonStringMap("push_type", "GOOGLE_FCM");
        if (errorMessage != null) {
            hashMap.put("error_message", errorMessage);
        }
        hashMap.put("is_foreground", String.valueOf(ActivityTracker.isForeground));
        hashMap.toString();
        Analytics.instance.report(TokenEvent.ReceiveTokenError.getEventName(), SessionIdProvider.getSessionId(), hashMap);
    }
}

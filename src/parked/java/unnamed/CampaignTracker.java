/*
 * Finds a "campaign_ids" value for an activity's launching intent and stores it in
 * SharedPreferences. handleActivityIntent reads the intent's data Uri and hands it to
 * handleDeepLink. That method first reads the "al_applink_data" query parameter as JSON, then
 * falls back to a bundle extra under the same key. The preferences come lazily from prefsHolder,
 * built either from DefaultInitializers.PREFERENCES or from a PreferencesInitializer for a given
 * context. Every method returns early when d41.a contains this instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;

import org.json.JSONObject;

public final class CampaignTracker {
    public final h16 prefsHolder;
    public static final PermissionHelper sLock = new PermissionHelper(4);
    public static final ImApiHelper sExecutor = new ImApiHelper(13);

    public SharedPreferences getPreferences() {
        if (d41.a.contains(this)) {
            return null;
        }
        try {
            Object value = this.prefsHolder.getValue();
            return (SharedPreferences) value;
        } catch (Throwable th) {
            d41.a(th, this);
            return null;
        }
    }

    public void handleActivityIntent(Activity activity) {
        Uri data;
        if (d41.a.contains(this)) {
            return;
        }
        try {
            // Without a data Uri this returns before handleDeepLink, so a bundle extra on such an
            // intent is never read along this path.
            if ((data = activity.getIntent().getData()) == null) {
                return;
            }
            Intent intent = activity.getIntent();
            handleDeepLink(data, intent);
        } catch (Throwable th) {
            d41.a(th, this);
        }
    }

    public void handleDeepLink(Uri uri, Intent i) {
        String str;
        if (d41.a.contains(this)) {
            return;
        }
        try {
            if (d41.a.contains(this)) {
                str = null;
            } else {
                try {
                    String queryParameter = uri.getQueryParameter("al_applink_data");
                    if (queryParameter == null) {
                        str = null;
                    } else {
                        try {
                            // Malformed JSON or a missing key makes getString throw a
                            // JSONException, which yields null and sends control on to the bundle
                            // fallback.
                            str = new JSONObject(queryParameter).getString("campaign_ids");
                        } catch (Exception unused) {
                            str = null;
                        }
                    }
                } catch (Throwable th) {
                    d41.a(th, this);
                    str = null;
                }
            }
            if (str == null) {
                if (d41.a.contains(this)) {
                    str = null;
                } else {
                    try {
                        BaseBundle bundle = i.getBundleExtra("al_applink_data");
                        str = bundle == null ? null : bundle.getString("campaign_ids");
                    } catch (Throwable th) {
                        // On an exception str keeps its earlier value, which is null here because
                        // this block only runs when str was null.
                        d41.a(th, this);
                    }
                }
            }
            if (str != null) {
                // Only a found value is written, replacing any stored one; apply() queues the
                // write without waiting for it.
                getPreferences().edit().putString("campaign_ids", str).apply();
            }
        } catch (Throwable th2) {
            d41.a(th2, this);
        }
    }

    // static segments
    public static volatile CampaignTracker instance;
    public static CampaignTracker fallbackInstance;


    public CampaignTracker() {
        this.prefsHolder = new h16(DefaultInitializers.PREFERENCES);
    }

    public CampaignTracker(Context context) {
        this.prefsHolder = new h16(new PreferencesInitializer(context));
    }

}

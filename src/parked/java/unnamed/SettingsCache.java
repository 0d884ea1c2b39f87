/*
 * Caches the key/value rows behind a settings content URI, keeping one shared instance per URI.
 * getInstance creates an instance and registers it with a content observer, getValues loads the
 * map lazily on first use and keeps it, and clearInstances unregisters every observer and forgets
 * all instances.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class SettingsCache {
    public static final ArrayMap CACHES = new ArrayMap(0);
    public static final String[] SETTINGS_COLUMNS = {"key", "value"};
    public volatile Map cachedValues;
    public final ContentObserverAdapter observer;
    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable changeCallback;
    public final Object lock = new Object();
    public final ArrayList observers = new ArrayList();

    /**
     * This method and getInstance both lock the class, so clearing and creation cannot interleave.
     */
    public static synchronized void clearInstances() {
        ArrayMap cacheMap = CACHES;
        for (SettingsCache settingsCache : (Iterable<SettingsCache>) (InstanceCollection) cacheMap.values()) {
            settingsCache.resolver.unregisterContentObserver(settingsCache.observer);
        }
        cacheMap.clear();
    }

    public static SettingsCache getInstance(ContentResolver resolver, Uri uri, Runnable callback) {
        SettingsCache settingsCache;
        synchronized (SettingsCache.class) {
            CacheMap cacheMap = CACHES;
            settingsCache = (SettingsCache) cacheMap.get(uri);
            if (settingsCache == null) {
                try {
                    settingsCache = new SettingsCache(resolver, uri, callback);
                    try {
                        resolver.registerContentObserver(uri, false, settingsCache.observer);
                        // Only an instance whose observer registered is cached; if registration
                        // throws SecurityException, the new instance is still returned, but a
                        // later call builds another one.
                        cacheMap.put(uri, settingsCache);
                    } catch (SecurityException ignored) {
                    }
                } catch (SecurityException ignored) {
                    // A SecurityException during construction makes getInstance return null.
                    settingsCache = null;
                }
            }
        }
        return settingsCache;
    }

    public SettingsCache(ContentResolver resolver, Uri uri, Runnable runnable) {
        resolver.getClass();
        uri.getClass();
        this.resolver = resolver;
        this.uri = uri;
        this.changeCallback = runnable;
        this.observer = new ContentObserverAdapter(1, this);
    }

    public final Map getValues() {
        Map map = this.cachedValues;
        // Double-checked locking: the volatile read skips the lock once the map is loaded, and the
        // second read under the lock stops two threads from querying at once.
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedValues;
                if (map == null) {
                    // Disk reads are allowed on this thread during the query; the finally block
                    // restores the old policy on every path.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        SettingsQuery settingsQuery = new SettingsQuery(this);
                        Object result;
                        try {
                            result = settingsQuery.query();
                        } catch (SecurityException ignored) {
                            // retry with the app's own identity instead of the caller's
                            long callingIdentity = Binder.clearCallingIdentity();
                            try {
                                result = settingsQuery.query();
                            } finally {
                                Binder.restoreCallingIdentity(callingIdentity);
                            }
                        }
                        map = (Map) result;
                    } catch (SQLiteException | IllegalStateException | SecurityException ignored) {
                        // Any of these failures leaves an empty map, which is stored in
                        // cachedValues just like a successful result.
                        map = Collections.emptyMap();
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    this.cachedValues = map;
                }
            }
        }
        // Guards against a null query result by returning an empty map instead.
        return map != null ? map : Collections.emptyMap();
    }
}

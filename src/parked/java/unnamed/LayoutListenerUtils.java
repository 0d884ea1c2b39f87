/*
 * Groups a recursive file delete with a pair of calls that attach and detach a per-activity
 * global-layout observer. Observers live in the shared map cs6.d keyed by the activity's hashCode,
 * so registering reuses an existing entry and unregistering removes the entry before detaching.
 * Both layout calls skip their work when d41.a contains cs6.class or the observer, and hand any
 * Throwable they catch to d41.a(...) instead of letting it escape. The atomic flag observer.c
 * stops a second attach and stops a detach when nothing was attached.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

public abstract class LayoutListenerUtils {
    /**
     * A directory that cannot be listed returns false. Directories are emptied and then removed,
     * and a plain file reports the result of delete().
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return false;
            }
            // z stays true only while every child is deleted, and the recursive call runs before z
            // is tested, so a failed child does not stop the remaining children from being tried.
            boolean z = true;
            for (File child : listFiles) {
                if (!deleteRecursively(child) || !z) {
                    z = false;
                }
            }
            // The directory itself is deleted only when all of its children were, because && skips
            // delete() after a failure.
            return z && file.delete();
        }
        return file.delete();
    }

    public static void registerLayoutListener(Activity activity) {
        int hashCode = activity.hashCode();
        HashMap observers = cs6.d;
        boolean crashing = d41.a.contains(cs6.class);
        HashMap map = null;
        if (!crashing) {
            try {
                map = cs6.d;
            } catch (Throwable th) {
                d41.a(th, cs6.class);
            }
        }
        Integer key = hashCode;
        // A second register for an activity with the same hashCode reuses the stored observer
        // rather than creating another.
        Object existing = map.get(key);
        if (existing == null) {
            existing = new cs6(activity);
            map.put(key, existing);
        }
        cs6 observer = (cs6) existing;
        Set crashingObjects = d41.a;
        if (crashingObjects.contains(cs6.class)) {
            return;
        }
        try {
            if (crashingObjects.contains(observer)) {
                return;
            }
            try {
                // getAndSet(true) returns the previous flag, so a repeated register returns here
                // without adding a second listener.
                if (observer.c.getAndSet(true)) {
                    return;
                }
                View rootView = lr.a((Activity) observer.a.get());
                if (rootView == null) {
                    return;
                }
                ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                // A ViewTreeObserver that is no longer alive throws when used, so isAlive is
                // checked first; observer.a() runs right after the listener is added.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.addOnGlobalLayoutListener(observer);
                    observer.a();
                }
            } catch (Throwable th) {
                // Failures inside the observer's own work are reported against the observer, and
                // those around it against cs6.class.
                d41.a(th, observer);
            }
        } catch (Throwable th2) {
            d41.a(th2, cs6.class);
        }
    }

    public static void unregisterLayoutListener(Activity activity) {
        int hashCode = activity.hashCode();
        HashMap observers = cs6.d;
        boolean crashing = d41.a.contains(cs6.class);
        HashMap map = null;
        if (!crashing) {
            try {
                map = cs6.d;
            } catch (Throwable th) {
                d41.a(th, cs6.class);
            }
        }
        // remove both fetches and drops the entry, so a second unregister for the same activity
        // gets null and returns.
        cs6 observer = (cs6) map.remove(Integer.valueOf(hashCode));
        if (observer == null) {
            return;
        }
        Set crashingObjects = d41.a;
        if (crashingObjects.contains(cs6.class)) {
            return;
        }
        try {
            if (crashingObjects.contains(observer)) {
                return;
            }
            try {
                // getAndSet(false) clears the flag and reports whether it was set, so only an
                // observer that was attached gets removed from the tree.
                if (observer.c.getAndSet(false)) {
                    View rootView = lr.a((Activity) observer.a.get());
                    if (rootView == null) {
                        return;
                    }
                    ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnGlobalLayoutListener(observer);
                    }
                }
            } catch (Throwable th) {
                d41.a(th, observer);
            }
        } catch (Throwable th2) {
            d41.a(th2, cs6.class);
        }
    }
}

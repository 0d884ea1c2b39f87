/*
 * A lifecycle observer that uses NotificationHelper3.channelCreated to mark the started state:
 * onStart sets it true, onStop sets it false, and the other callbacks do nothing. onStart also
 * removes posted notifications tagged "bees_im_message". It first resolves a context and returns
 * after only setting the flag when none is found. On API 23 and above it adds the ids of active
 * tagged notifications to the helper's id collection, then cancels every id in that collection and
 * clears it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class NotificationCleaner implements he1 {
    @Override
    public final void e(ab3 lifecycleOwner) {
    }

    @Override
    public final void i(ab3 lifecycleOwner) {
    }

    @Override
    public final void k(ab3 lifecycleOwner) {
    }

    @Override
    public final void onDestroy(ab3 lifecycleOwner) {
    }

    @Override
    public final void onStart(ab3 lifecycleOwner) {
        NotificationHelper3.channelCreated = true;
        // Prefers the application context of the helper's context, then falls back to the helper's
        // context itself and finally to BeesChatClient.appContext.
        Context context = NotificationHelper3.appContext;
        if (context != null) {
            context = context.getApplicationContext();
        }
        if (context == null) {
            Context context2 = NotificationHelper3.appContext;
            if (context2 == null) {
                BeesChatClient beesChatClient = BeesChatClient.INSTANCE;
                context2 = BeesChatClient.appContext;
            }
            if (context2 == null) {
                return;
            }
            context = context2;
        }
        NotifierCompat notifierCompat = new NotifierCompat(context);
        int sdkInt = Build.VERSION.SDK_INT;
        // getActiveNotifications needs API 23, so older devices only cancel ids that were already
        // recorded.
        if (sdkInt >= 23) {
            // A failure while querying active notifications is swallowed, so the ids recorded so
            // far are still cancelled.
            try {
                List activeList;
                if (sdkInt >= 23) {
                    StatusBarNotification[] activeNotifications = notifierCompat.notificationManager.getActiveNotifications();
                    if (activeNotifications == null) {
                        activeList = new ArrayList();
                    } else {
                        activeList = Arrays.asList(activeNotifications);
                    }
                } else {
                    activeList = new ArrayList();
                }
                activeList.getClass();
                Iterable iterable = (Iterable) activeList;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Only notifications with this tag are collected; others stay posted.
                    if (ez2.b(((StatusBarNotification) next).getTag(), "bees_im_message")) {
                        arrayList.add(next);
                    }
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    CollectionUtil.addInt(NotificationHelper3.activeNotificationIds, ((StatusBarNotification) it2.next()).getId());
                }
            } catch (Throwable ignored) {
            }
        }
        Iterator it3 = NotificationHelper3.activeNotificationIds.iterator();
        while (it3.hasNext()) {
            // Each cancel has its own try, so one failure does not stop the remaining ids from
            // being cancelled.
            try {
                int notificationId = ((Number) it3.next()).intValue();
                notifierCompat.notificationManager.cancel("bees_im_message", notificationId);
            } catch (Throwable ignored2) {
            }
        }
        // Cleared even when some cancels failed, so the next start begins with an empty
        // collection.
        NotificationHelper3.activeNotificationIds.clear();
    }

    @Override
    public final void onStop(ab3 lifecycleOwner) {
        NotificationHelper3.channelCreated = false;
    }
}

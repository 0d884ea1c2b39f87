/*
 * Delivers font results. Mode 0 passes the result to an AnalyticsLogger and replaces null with a
 * FontResult built from -3. Any other mode treats the target as a request key and hands the result
 * to every consumer waiting on that key in FontProvider.pendingRequests.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher implements ResultConsumer {
    public final int mode;
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                FontResult fontResult = (FontResult) obj;
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                ((AnalyticsLogger) this.target).handleResult(fontResult);
                return;
            default:
                FontResult fontResult2 = (FontResult) obj;
                Object lock = FontProvider.lock;
                ArrayList<ResultConsumer> arrayList = null;
                // The waiting list is taken out of the cache under FontProvider.lock, so the entry
                // is removed once, and the consumers run only after the lock is released.
                synchronized (lock) {
                    CacheMap lruCache = FontProvider.pendingRequests;
                    ArrayList<ResultConsumer> arrayList2 = (ArrayList) lruCache.get((String) this.target);
                    if (arrayList2 != null) {
                        lruCache.remove((String) this.target);
                        arrayList = arrayList2;
                    }
                }
                // A key with no waiting list does nothing.
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ResultConsumer) arrayList.get(i)).accept(fontResult2);
                    }
                    return;
                }
                return;
        }
    }
}

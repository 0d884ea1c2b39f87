/*
 * Base holder whose store is a HashMap cache for kind 1, a deque pool of up to 20 items for any
 * other kind, or a supplied shared store. getOrCreate works only with the map and release only
 * with the deque.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

public abstract class MemoPool {

    public final Object store;

    public MemoPool(int kind) {
        switch (kind) {
            case 1:
                store = new HashMap<>();
                return;
            default:
                store = new ArrayDeque<>(20);
                return;
        }
    }

    public Object getOrCreate(Object obj) {
        Object existing;
        // Lookup and creation run under the map's lock, so create runs at most once per key. A
        // stored null value is returned as it is.
        synchronized ((HashMap) store) {
            if (!((HashMap) store).containsKey(obj)) {
                Object obj2 = create(obj);
                ((HashMap) store).put(obj, obj2);
                return obj2;
            }
            existing = ((HashMap) store).get(obj);
        }
        return existing;
    }

    public void release(MsgItem msgItem) {
        ArrayDeque pool = (ArrayDeque) store;
        // Once 20 items are pooled, further released items are dropped.
        if (pool.size() < 20) {
            pool.offer(msgItem);
        }
    }

    public MemoPool(SharedStore obj) {
        store = obj;
    }

    public abstract Object create(Object obj);

}

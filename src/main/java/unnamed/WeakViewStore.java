/*
 * Singleton holding one shared static WeakHashMap, whose keys are weakly referenced.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakViewStore {
    public static final WeakViewStore INSTANCE = new WeakViewStore();
    public static final WeakHashMap cache = new WeakHashMap();
}

/*
 * Looks up the platform's emoji consistency set by reflection and returns an empty set when the
 * class or method is absent, the call throws, the result is null, or any element is not an int
 * array.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiConsistencyLoader {

    public static Set loadEmojiConsistencySet() {
        try {
            Method m = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet");

            // Static method, so it is invoked with a null receiver.
            Object result = m.invoke(null);

            if (result == null) {
                return Collections.emptySet();
            }

            Set set = (Set) result;

            // Every element must be an int[] code point sequence
            for (Object o : set) {
                if (!(o instanceof int[])) {
                    return Collections.emptySet();
                }
            }

            return set;

        } catch (Throwable ignored) {
            return Collections.emptySet();
        }
    }
}

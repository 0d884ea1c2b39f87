/*
 * Builds a space-separated list of name/version tokens. A fixed part comes from the constructor's
 * set, and extra tokens come from the helper whenever its registered set is non-empty.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class HeaderSupplier implements UserAgentSource {

    public final String baseValue;
    public final AutoSizeHelper source;

    public HeaderSupplier(Set pairs, AutoSizeHelper source) {
        this.baseValue = joinPairs(pairs);
        this.source = source;
    }

    /**
     * Pairs a/1 and b/2 give "a/1 b/2". The space goes only between tokens, and an empty set gives
     * an empty string.
     */
    public static String joinPairs(Set pairs) {
        StringBuilder sb = new StringBuilder();
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            SdkVersion pair = (SdkVersion) it.next();
            sb.append(pair.name);
            sb.append('/');
            sb.append(pair.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getCombinedHeader() {
        AutoSizeHelper helper = source;
        Set registered;
        synchronized ((HashSet) helper.target) {
            registered = Collections.unmodifiableSet((HashSet) helper.target);
        }
        boolean empty = registered.isEmpty();
        if (empty) {
            // With nothing registered, the base is returned alone, so no trailing space is added.
            return baseValue;
        }
        return baseValue + " " + joinPairs(helper.getNodes());
    }
}

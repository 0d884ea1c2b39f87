/*
 * Immutable key combining an id string, two timelines and two span sizes, with equality and
 * hashing over all five. The constructor rejects an empty id and null timelines, and it passes the
 * span-size rule to Preconditions2.check.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class ResourceKey {
    public final MediaTimeline secondary;
    public final int startSpan;
    public final MediaTimeline primary;
    public final int endSpan;
    public final String key;

    public ResourceKey(
            String id,
            MediaTimeline primaryTimeline,
            MediaTimeline secondaryTimeline,
            int startSpanSize,
            int endSpanSize) {
        // The rule is that at least one of the two span sizes is 0, and it is checked before any
        // field is set.
        Preconditions2.check(startSpanSize == 0 || endSpanSize == 0);
        // A null or empty id goes to ErrorLogger.fail. The throw null stops the constructor even
        // if fail returns.
        if (TextUtils.isEmpty(id)) {
            ErrorLogger.fail();
            throw null;
        }
        this.key = id;
        Objects.requireNonNull(primaryTimeline);
        this.primary = primaryTimeline;
        Objects.requireNonNull(secondaryTimeline);
        this.secondary = secondaryTimeline;
        this.startSpan = startSpanSize;
        this.endSpan = endSpanSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact same class, not just an instance of it.
        if (obj != null && ResourceKey.class == obj.getClass()) {
            ResourceKey that = (ResourceKey) obj;
            return this.startSpan == that.startSpan
                    && this.endSpan == that.endSpan
                    && this.key.equals(that.key)
                    && this.primary.equals(that.primary)
                    && this.secondary.equals(that.secondary);
        }
        return false;

    }

    @Override
    public final int hashCode() {
        // The span sizes are folded in first. For example, startSpan 0 and endSpan 2 give
        // ((527+0)*31+2)*31 = 506509 before the key and the timelines are mixed in.
        int keyHash = HashUtil.hashWithString(((527 + this.startSpan) * 31 + this.endSpan) * 31, 31, this.key);
        int primaryHash = (this.primary.hashCode() + keyHash) * 31;
        return this.secondary.hashCode() + primaryHash;
    }

}

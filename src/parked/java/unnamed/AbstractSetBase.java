/*
 * Set base over a sized collection whose equality follows the Set contract: the other set must
 * have the same size and every one of its elements must be contained here.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractSetBase extends AbstractCollectionBase implements Set {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public transient CachedEntryList cachedEntries;

    public AbstractSetBase(int expectedSize) {
        super(expectedSize);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == this) {
            return true;
        }
        if (other instanceof Set) {
            Set that = (Set) other;
            // If containsAll rejects a null or wrongly typed element, the sets count as unequal
            // instead of throwing.
            try {
                if (that.size() == size()) {
                    return containsAll(that);
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }
}

/*
 * Translates invalidated integer ids into their paired strings and passes any matches to an
 * InvalidationListener. names holds the ids and indices holds the strings, paired by position. The
 * constructor precomputes the one-entry result set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class SetFilter {
    public final Set keys;
    public final int[] names;
    public final String[] indices;
    public final InvalidationListener delegate;

    public SetFilter(InvalidationListener invalidationListener, int[] tableIds, String[] tableNames) {
        Set set;
        this.delegate = invalidationListener;
        this.names = tableIds;
        this.indices = tableNames;
        // keys is empty when there are no strings, or else a singleton of the first string.
        // dispatchMatches reuses it directly in the one-id case.
        if (tableNames.length == 0) {
            set = EmptySetHolder.INSTANCE;
        } else {
            String item = tableNames[0];
            set = Collections.singleton(item);
            set.getClass();
        }
        this.keys = set;
        // The two arrays must pair one-to-one. Unequal lengths fail through Checks.fail, and throw
        // null ensures construction never completes.
        if (!(this.names.length == this.indices.length)) {
            Checks.fail("Check failed.");
            throw null;
        }
    }

    public final void dispatchMatches(Set invalidatedIds) {
        invalidatedIds.getClass();
        int[] names = this.names;
        int length = names.length;
        Set columns = EmptySetHolder.INSTANCE;
        // No ids gives an empty result, and one id gives keys if it is invalidated. Several ids
        // collect every string whose id is present: for example, ids [3, 7], strings ["a", "b"]
        // and invalidated {7} give {"b"}.
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                SetAccumulator accumulator = new SetAccumulator();
                int length2 = this.names.length;
                int i2 = 0;
                while (i < length2) {
                    int i3 = this.names[i];
                    int i4 = i2 + 1;
                    if (invalidatedIds.contains(Integer.valueOf(i3))) {
                        accumulator.add(this.indices[i2]);
                    }
                    i++;
                    i2 = i4;
                }
                columns = accumulator.build();
            } else if (invalidatedIds.contains(Integer.valueOf(names[0]))) {
                columns = this.keys;
            }
        }
        // The listener is called only when at least one id matched.
        if (!((Collection) columns).isEmpty()) {
            this.delegate.onInvalidated(columns);
        }
    }
}

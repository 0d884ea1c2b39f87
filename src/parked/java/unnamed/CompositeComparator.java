/*
 * Compares with the delegate first and, only on a tie, falls back to a tie-breaker picked by mode.
 */
package unnamed;

import com.ralsario.im.model.UIConversation;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {

    public final int mode;
    public final Comparator delegate;

    /**
     * The one-argument form selects mode 0, the parent tie-break.
     */
    public CompositeComparator(Comparator delegate) {
        mode = 0;
        this.delegate = delegate;
    }

    public CompositeComparator(Comparator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public int compare(Object first, Object second) {
        Comparator guard = delegate;
        // Mode 0 compares parents through NodeParent.COMPARATOR and mode 1 compares order fields.
        // Mode 2 and every other value compare timestamps with second passed before first, the
        // reverse of mode 1's argument order.
        switch (mode) {
            case 0: {
                int cmp = guard.compare(first, second);
                if (cmp == 0) {
                    cmp = NodeParent.COMPARATOR.compare(((TextNode) first).parent, ((TextNode) second).parent);
                }
                return cmp;
            }
            case 1: {
                // Mode 1 needs the delegate to be another CompositeComparator, and mode 2 and
                // above need a ThenComparator. Any other delegate makes the cast throw
                // ClassCastException.
                int cmp = ((CompositeComparator) guard).compare(first, second);
                if (cmp == 0) {
                    cmp = ValueComparisons.compare(Integer.valueOf(((TextNode) first).order), Integer.valueOf(((TextNode) second).order));
                }
                return cmp;
            }
            case 2: {
                int cmp = ((ThenComparator) guard).compare(first, second);
                if (cmp == 0) {
                    cmp = ValueComparisons.compare(Long.valueOf(((TimedEntry) second).getTime()), Long.valueOf(((TimedEntry) first).getTime()));
                }
                return cmp;
            }
            default: {
                int cmp = ((ThenComparator) guard).compare(first, second);
                if (cmp == 0) {
                    cmp = ValueComparisons.compare(Long.valueOf(((UIConversation) second).getLastTimestamp()), Long.valueOf(((UIConversation) first).getLastTimestamp()));
                }
                return cmp;
            }
        }
    }
}

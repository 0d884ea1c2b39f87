/*
 * A singleton request handler that appends its first argument, cast to SpanStyleHolder, to the
 * scope's values list. It reports parameter 0 as "value" and asks the base class for any other
 * index.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueCollector extends BaseRequestHandler {
    public static final ValueCollector INSTANCE = new ValueCollector(0, 1, 1);

    @Override
    public final void collect(ObjectHashSet args, NodeApplier applier, SlotEditor slots, LiquidColumnScope scope) {
        // A value that is not a SpanStyleHolder throws ClassCastException before anything is
        // added.
        SpanStyleHolder value = (SpanStyleHolder) args.getObjectAt(0);
        ((ArrayList) scope.values).add(value);
    }

    @Override
    public final String parameterName(int i) {
        // Only index 0 has a name here; every other index gets whatever super.parameterName
        // returns.
        if (i == 0) {
            return "value";
        }
        return super.parameterName(i);
    }

    public ValueCollector(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

/*
 * Function that passes each value to recordModified on composition, which must be a
 * RecordingComposition or the cast fails, then adds it to modifiedValues when that set is
 * non-null, and returns UnitValue.UNIT.
 */
package unnamed;

public final class ModifiedValuesUpdater extends LambdaBase implements ValueFunction {
    final CompositionHandle composition;
    final TrackedValueSet modifiedValues;

    public ModifiedValuesUpdater(CompositionHandle composition, TrackedValueSet modifiedValues) {
        super(1);
        this.composition = composition;
        this.modifiedValues = modifiedValues;
    }

    @Override
    public final Object apply(Object obj) {
        ((RecordingComposition) composition).recordModified(obj);
        TrackedValueSet valueSet = modifiedValues;
        if (valueSet != null) {
            valueSet.add(obj);
        }
        return UnitValue.UNIT;
    }
}

/*
 * Two-argument function that unboxes its second argument without using it and passes the stored
 * value, content and changed mask to RememberUtils.updateValue, returning UnitValue.UNIT.
 */
package unnamed;

public final class ValueContentLambda extends BaseLambda implements TwoArgFunction {
    final ObservableValue value;
    final TwoArgFunction content;
    final int changed;

    public ValueContentLambda(ObservableValue value, TwoArgFunction content, int changed) {
        super(2);
        this.value = value;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeContext composeContext = (ComposeContext)composer;
        ((Number)changedArg).intValue();
        // The lowest bit of the mask is set on each call before ChangedFlags.update sees it.
        RememberUtils.updateValue(this.value, this.content, composeContext, ChangedFlags.update(this.changed | 1));
        return UnitValue.UNIT;
    }
}

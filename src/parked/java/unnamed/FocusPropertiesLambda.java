/*
 * No-argument callback that, when invoked, reads the focus properties from the stored node into
 * the holder's element field and returns the unit value.
 */
package unnamed;

public final class FocusPropertiesLambda extends Lambda implements Function0 {
    final DialogHolder $focusProperties;
    final FocusTargetModifierNode this$0;

    public FocusPropertiesLambda(DialogHolder booleanRef, FocusTargetModifierNode focusTargetModifierNode) {
        super(0);
        this.$focusProperties = booleanRef;
        this.this$0 = focusTargetModifierNode;
    }

    @Override
    public final Object invoke() {
        this.$focusProperties.element = this.this$0.fetchFocusProperties();
        return UnitValue.UNIT;
    }
}

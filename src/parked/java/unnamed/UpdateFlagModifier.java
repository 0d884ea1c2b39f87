/*
 * Sets the scope's enabled flag to false when the enabled state read through StateAccessor has
 * state 1, and to true otherwise.
 */
package unnamed;

public final class UpdateFlagModifier extends LayoutModifierNode implements UpdateListener, FlagProvider {
    @Override
    public final void applyState(StateCallback scope) {
        scope.setEnabled(!(((StateValue) ((ProviderHolder2) (StateHolder) StateAccessor.get(this, StateKeys.enabled)).delegate.getValue()).state == 1));
    }
}

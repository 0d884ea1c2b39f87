/*
 * One-argument callback that applies a new enabled value to the host's ToggleState and then
 * refreshes the host.
 */
package unnamed;

public final class ToggleChangedLambda extends Lambda implements Function1 {
   final ToggleHost owner;

   public ToggleChangedLambda(ToggleHost owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      boolean enabled = (Boolean) value;
      ToggleHost host = this.owner;
      ToggleState state = host.toggleState;
      if (state == null) {
         // With no state, nothing is changed and FALSE tells the caller the value was not applied.
         return Boolean.FALSE;
      } else {
         // The flag is stored first, so that refresh, request cancelling and showIfEnabled all see
         // the new value.
         state.enabled = enabled;
         RefreshHelper.refresh(host);
         RequestCanceller.cancelRequests(host);
         VisibilityHelper.showIfEnabled(host);
         return Boolean.TRUE;
      }
   }
}

/*
 * Holds one state cell seeded with the given int and created with the structural policy.
 */
package unnamed;

public final class ProviderHolder2 implements StateWrapper {
   public final StateCell delegate;

   public ProviderHolder2(int initial) {
      this.delegate = StateCells.create(new StateValue(initial), ImApiHelper.structuralPolicy);
   }
}

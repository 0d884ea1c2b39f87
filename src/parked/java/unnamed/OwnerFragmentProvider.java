/*
 * Zero-argument function that returns what q0() gives on the captured OwnerFragment, calling it
 * afresh on each invoke.
 */
package unnamed;

public final class OwnerFragmentProvider extends LambdaBase implements Function0 {

    final OwnerFragment this$0;

    public OwnerFragmentProvider(OwnerFragment ownerFragment) {
        super(0);
        this.this$0 = ownerFragment;
    }

    @Override
    public final Object invoke() {
        return this.this$0.q0();
    }
}

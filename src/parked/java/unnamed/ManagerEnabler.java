/*
 * Zero-argument function that calls g(true) on the captured ManagerHolder and always returns
 * Boolean.TRUE.
 */
package unnamed;

public final class ManagerEnabler extends LambdaBase implements Function0 {

    final ManagerHolder $manager;

    public ManagerEnabler(ManagerHolder managerHolder) {
        super(0);
        this.$manager = managerHolder;
    }

    @Override
    public final Object invoke() {
        this.$manager.g(true);
        return Boolean.TRUE;
    }
}

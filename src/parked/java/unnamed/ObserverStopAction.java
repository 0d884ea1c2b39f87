/*
 * Zero-argument function that calls onStop on the stored observer and returns UnitValue.UNIT.
 */
package unnamed;

public final class ObserverStopAction extends LambdaBase implements NoArgFunction {

    final LifecycleStopObserver observer;

    public ObserverStopAction(LifecycleStopObserver observer) {
        super(0);
        this.observer = observer;
    }

    @Override
    public Object invoke() {
        observer.onStop();
        return UnitValue.UNIT;
    }
}

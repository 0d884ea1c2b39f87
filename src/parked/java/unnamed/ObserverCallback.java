/*
 * Passes each pointer change to the observer as in8.f(change, false), and only then calls a() on
 * the change.
 */
package unnamed;

public final class ObserverCallback extends LambdaBase implements xd2 {
    final r56 observer;
    
    public ObserverCallback(r56 observer) {
        super(1);
        this.observer = observer;
    }
    
    @Override
    public final Object b(Object p1) {
        PointerChange pointerChange = (PointerChange) p1;
        this.observer.d(in8.f(pointerChange, false));
        pointerChange.a();
        return UnitValue.UNIT;
    }
}

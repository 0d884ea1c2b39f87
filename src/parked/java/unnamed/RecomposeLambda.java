/*
 * A two-argument recompose callback that runs the item's content again for the stored index and
 * key with the given composer. The flags it passes are the stored changed flags with bit 1 set,
 * mapped through ChangedFlags.update, and it returns unit.
 */
package unnamed;

public final class RecomposeLambda extends LambdaBase implements be2 {
    final LazyItemContent receiver;
    final int index;
    final Object key;
    final int changed;

    public RecomposeLambda(LazyItemContent receiver, int index, Object key, int changed) {
        super(2);
        this.receiver = receiver;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        zs0 composer = (zs0) composerArg;
        ((Number) changedArg).intValue();
        this.receiver.content(this.index, this.key, composer, ChangedFlags.update(this.changed | 1));
        return UnitValue.UNIT;
    }
}

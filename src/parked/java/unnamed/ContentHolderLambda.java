/*
 * Composable content wrapper. Each time it runs, it gives the holder a remembered SaveableHolder
 * linked to the current saveable registry, then calls the wrapped content with that holder.
 */
package unnamed;

public final class ContentHolderLambda extends LambdaBase implements Function2 {
    final HolderState holder;
    final PressHandler content;

    public ContentHolderLambda(HolderState holder, PressHandler content) {
        super(2);
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer also
        // reports that it is skipping; otherwise the whole body runs.
        if ((changed & 3) != 2 || !((ChildNodeOwner) composer).isSkipping()) {
            HolderState holderState = this.holder;
            ChildNodeOwner composerImpl = (ChildNodeOwner) composer;
            composerImpl.startGroup(-796080049);
            // The registry is set again from the composition local on every run of the body, not
            // only when the holder is first created.
            SaveableHolder saveableHolder = (SaveableHolder) SaveableHelper.remember(new Object[0], SaveableHolder.SAVER, DefaultFactory.INSTANCE, composerImpl, 3072, 4);
            saveableHolder.registry = (SaveableRegistry) composerImpl.consume(SaveableLocals.REGISTRY);
            composerImpl.endGroup(false);
            holderState.current.setValue(saveableHolder);
            this.content.invoke(this.holder, composer, 0);
        } else {
            ((ChildNodeOwner) composer).skipToGroupEnd();
        }
        return UnitValue.UNIT;
    }
}

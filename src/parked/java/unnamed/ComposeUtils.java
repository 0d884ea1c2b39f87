/*
 * Compose helpers for argument checks and for turning a modifier chain into its expanded form
 * within composition groups. checkNoNullArgs reports the first null it finds. provideOnce returns
 * the modifier unchanged when every element matches UNCHANGED. Otherwise it folds the chain
 * through an ElementExpander inside a keyed group. provideWith wraps provideOnce in one more
 * group, and wrapWith appends a press element to a modifier.
 */
package unnamed;

public abstract class ComposeUtils {
    public static void checkNoNullArgs(int i, Object[] myArrayOfNodes) {
        // Only the first i slots are checked, so i must not exceed the array length; a null at
        // index 2 is reported once as index 2 and the scan stops.
        for (int i2 = 0; i2 < i; i2++) {
            if (myArrayOfNodes[i2] == null) {
                ReportSender.send(MessageText.join(i2, "at index "));
                return;
            }
        }
    }

    public static final UiModifier provideOnce(CompositionHandle composer, UiModifier modifier) {
        // The early return opens no group, so start and end calls stay balanced on both paths.
        if (modifier.allMatch(ElementPredicates.UNCHANGED)) {
            return modifier;
        }
        ((CompositionImpl) composer).startKeyedGroup(1219399079, null, 0, null);
        ElementExpander expander = new ElementExpander(composer);
        // The fold starts from the blank modifier, and the expander rebuilds the chain element by
        // element.
        UiModifier result = (UiModifier) modifier.fold(BlankModifier.INSTANCE, expander);
        ((CompositionImpl) composer).endGroup(false);
        return result;
    }

    public static final UiModifier provideWith(CompositionHandle composer, UiModifier modifier) {
        CompositionImpl composition = (CompositionImpl) composer;
        composition.startGroup(439770924);
        UiModifier provided = provideOnce(composition, modifier);
        composition.endGroup(false);
        return provided;
    }

    public static final UiModifier wrapWith(UiModifier modifier, PressHandler pressHandler) {
        return modifier.combine(new PressElement(pressHandler));
    }
}

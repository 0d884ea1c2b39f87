/*
 * Captures a manager, a show flag and change bits so the dialog content can be rendered again with
 * the same inputs.
 */
package unnamed;

public final class DialogContentLambda extends LambdaBase implements be2 {
    final ManagerHolder manager;
    final boolean show;
    final int changed;

    public DialogContentLambda(ManagerHolder managerHolder, boolean z, int i) {
        super(2);
        this.manager = managerHolder;
        this.show = z;
        this.changed = i;
    }

    // Re-runs the dialog content with the captured arguments when it is recomposed.
    @Override
    public final Object l(Object obj, Object obj2) {
        zs0 composer = (zs0) obj;
        ((Number) obj2).intValue();
        // The second argument is read but unused; the low bit of changed is forced on before
        // ChangedFlags.update.
        DialogContent.render(this.manager, this.show, composer, ChangedFlags.update(this.changed | 1));
        return UnitValue.UNIT;
    }
}

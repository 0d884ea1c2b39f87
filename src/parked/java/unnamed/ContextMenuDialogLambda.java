/*
 * Stores a set of arguments at construction and, when invoked with two arguments, calls k48.b
 * again with those stored values and the first argument as composer.
 */
package unnamed;

public final class ContextMenuDialogLambda extends k43 implements be2 {
    final oy0 $state;
    final wd2 $onDismiss;
    final xd2 $contextMenuBuilderBlock;
    final rv3 $modifier;
    final boolean $enabled;
    final be2 $content;
    final int $$changed;
    final int $$default;


    public ContextMenuDialogLambda(oy0 state, wd2 onDismiss, xd2 contextMenuBuilderBlock, rv3 modifier, boolean enabled, be2 content, int changed, int defaultFlags) {
        super(2);
        this.$state = state;
        this.$onDismiss = onDismiss;
        this.$contextMenuBuilderBlock = contextMenuBuilderBlock;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        zs0 composer = (zs0) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored changed flags before vi1.c processes them; the default
        // flags pass through unchanged, and mi6.a is always the return value.
        k48.b(this.$state, this.$onDismiss, this.$contextMenuBuilderBlock, this.$modifier, this.$enabled, this.$content, composer, vi1.c(this.$$changed | 1), this.$$default);
        return mi6.a;
    }
}

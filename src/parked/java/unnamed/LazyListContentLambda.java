/*
 * Stores every argument of one LazyListContent.render call so the call can be replayed with
 * whatever Composer invoke is given. Each invoke reruns render with the same stored values and
 * returns UnitValue.UNIT. Both change masks go through ChangedFlags.update, and the first one
 * always has bit 0 set. The defaults mask is passed on as stored.
 */
package unnamed;

public final class LazyListContentLambda extends LambdaBase implements Function2 {
    final Modifier $modifier;
    final LazyListState $state;
    final PaddingValues $contentPadding;
    final boolean $reverseLayout;
    final boolean $isVertical;
    final FlingBehavior $flingBehavior;
    final boolean $userScrollEnabled;
    final Function1 $content;
    /**
     * First change mask; invoke ORs in 1 before ChangedFlags.update, so render always sees bit 0
     * set.
     */
    final int $$changed;
    final int $$changed1;
    /**
     * Defaults mask, handed to render without passing through ChangedFlags.update.
     */
    final int $$default;
    final int $beyondBoundsItemCount;
    final HorizontalAlignment $horizontalAlignment;
    final VerticalArrangement $verticalArrangement;
    final VerticalAlignment $verticalAlignment;
    final HorizontalArrangement $horizontalArrangement;

    /**
     * Parameter order differs from field order: the content function comes after the four
     * alignment and arrangement values, and the three masks come last. super(2) records the arity
     * of Function2.
     */
    public LazyListContentLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean z, boolean z2, FlingBehavior flingBehavior, boolean z3, int i, HorizontalAlignment horizontalAlignment, VerticalArrangement verticalArrangement, VerticalAlignment verticalAlignment, HorizontalArrangement horizontalArrangement, Function1 function1, int i2, int i3, int i4) {
        super(2);
        this.$modifier = modifier;
        this.$state = state;
        this.$contentPadding = contentPadding;
        this.$reverseLayout = z;
        this.$isVertical = z2;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = z3;
        this.$beyondBoundsItemCount = i;
        this.$horizontalAlignment = horizontalAlignment;
        this.$verticalArrangement = verticalArrangement;
        this.$verticalAlignment = verticalAlignment;
        this.$horizontalArrangement = horizontalArrangement;
        this.$content = function1;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments are positional, and several neighbours share a type (three booleans, int
        // masks), so a swap here would still compile but pass values to the wrong parameters.
        LazyListContent.render(this.$modifier, this.$state, this.$contentPadding, this.$reverseLayout, this.$isVertical, this.$flingBehavior, this.$userScrollEnabled, this.$beyondBoundsItemCount, this.$horizontalAlignment, this.$verticalArrangement, this.$verticalAlignment, this.$horizontalArrangement, this.$content, composer, ChangedFlags.update(this.$$changed | 1), ChangedFlags.update(this.$$changed1), this.$$default);
        return UnitValue.UNIT;
    }
}

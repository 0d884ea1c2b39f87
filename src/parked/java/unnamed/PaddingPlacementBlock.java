/*
 * Placement callback that places the measured placeable with both paddings passed negated as
 * offsets, so paddings 8 and 4 give offsets -8 and -4. It returns UNIT as its Function1 result.
 */
package unnamed;

public final class PaddingPlacementBlock extends LambdaBase implements Function1 {
    final Placeable placeable;
    final int paddingHorizontalPx;
    final int paddingVerticalPx;

    public PaddingPlacementBlock(Placeable placeable, int paddingHorizontalPx, int paddingVerticalPx) {
        super(1);
        this.placeable = placeable;
        this.paddingHorizontalPx = paddingHorizontalPx;
        this.paddingVerticalPx = paddingVerticalPx;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope.place((PlacementScope) scope, this.placeable, -this.paddingHorizontalPx, -this.paddingVerticalPx);
        return UnitValue.UNIT;
    }
}

/*
 * One-argument callback that places the stored placeable at offset 0, 0 in the placement scope it
 * receives, then returns the unit result.
 */
package unnamed;

public final class PlacementLambda extends BaseLambda implements ConversationCallback {
    final PlaceableNode placeable;

    public PlacementLambda(PlaceableNode placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object pagerParentModifier) {
        LayoutPlacementScope.place((LayoutPlacementScope) pagerParentModifier, placeable, 0, 0);
        return UnitResult.UNIT;
    }
}

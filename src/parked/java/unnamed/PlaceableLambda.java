/*
 * Placement block that places the captured placeable at offset 0,0 in the given scope and returns
 * unit.
 */
package unnamed;

public final class PlaceableLambda extends LambdaBase implements Function1 {
    final Placeable placeable;

    public PlaceableLambda(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object value) {
        PlacementScope scope = (PlacementScope) value;
        Placeable placeable = this.placeable;
        PlacementScope.place(scope, placeable, 0, 0);
        return UnitValue.UNIT;
    }
}

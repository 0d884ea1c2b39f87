/*
 * Captures a list of placeables at construction and, when invoked with a PlacementScope, places
 * each one at the origin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlacementBlock extends Lambda implements Function1 {
    final List<Placeable> placeables;

    public PlacementBlock(ArrayList list) {
        // The 1 passed up is the arity, matching the single PlacementScope argument that invoke
        // takes.
        super(1);
        // The list is kept by reference, so later changes to it show up in the next placement.
        this.placeables = list;
    }

    /**
     * Passes every placeable to PlacementScope.g with coordinates 0, 0, in list order, then
     * returns UNIT.
     */
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a PlacementScope fails here with ClassCastException.
        PlacementScope placementScope = (PlacementScope) obj;
        List<Placeable> placeables = this.placeables;
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            PlacementScope.g(placementScope, placeables.get(i), 0, 0);
        }
        return UnitValue.UNIT;
    }
}

/*
 * Placement step of a box-style layout: for each placeable it aligns the child's size within the
 * box's width and height using the policy's aligner and the layout direction, then places it in
 * the given scope, returning the unit value.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class PlaceLayoutLambda extends LambdaBase implements xd2
{
  final PlacedItem[] placeables;
  final List<MeasuredChild> measurables;
  final DensityScope densityScope;
  final Callback boxWidth;
  final Callback boxHeight;
  final eb0 boxMeasurePolicy;

  public PlaceLayoutLambda(PlacedItem[] placeables, List measurables, DensityScope density, Callback width, Callback height, eb0 policy)
  {
    super(1);
    this.placeables = placeables;
    this.measurables = measurables;
    this.densityScope = density;
    this.boxWidth = width;
    this.boxHeight = height;
    this.boxMeasurePolicy = policy;
  }

  @Override
  public final Object b(Object scope)
  {
    PlacingScope placingScope = (PlacingScope) scope;
    int index = 0;
    for (PlacedItem placeable : this.placeables)
    {
      placeable.getClass();
      // Placeables and measurables are matched by index, so measurables must hold at least as many
      // entries as placeables or get throws.
      MeasuredChild measurable = this.measurables.get(index);
      Direction layoutDirection = this.densityScope.getLayoutDirection();
      // Width and height are read for each child from the callbacks, so their values at placement
      // time are used, not those at construction.
      int width = this.boxWidth.element;
      int height = this.boxHeight.element;
      Aligner alignment = this.boxMeasurePolicy.a;
      HashMap childCache = BoxSupport.childCache;
      measurable.parentData();
      PlacingScope.place(placingScope, placeable, alignment.align(IntSizes.of(placeable.width, placeable.height), IntSizes.of(width, height), layoutDirection));
      index++;
    }
    return UnitValue.UNIT;
  }
}

/*
 * Layout modifier node that measures its single child with the incoming constraints and reports
 * exactly the child's size. Placement is deferred to a PlacementBlock that keeps the placeable and
 * this node, so it can use the current layer when laying out. All four intrinsic measurements are
 * forwarded to ResourceHelper with this node.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends LayoutModifierNode implements LayoutModifier {
   /**
    * Public and mutable, so it can be swapped after creation; the PlacementBlock reaches it
    * through the node rather than a copy.
    */
   public LayerBlock layer;

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      Placeable placeable = measurable.measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      PlacementBlock block = new PlacementBlock(placeable, this);
      // The child's width and height become this node's size, and the EmptyMaps.EMPTY passed here
      // is the alignment-line map.
      return scope.layout(width, height, EmptyMaps.EMPTY, block);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      return ResourceHelper.minWidth(this, scope, measurable, height);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      return ResourceHelper.minHeight(this, scope, measurable, width);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      return ResourceHelper.maxWidth(this, scope, measurable, height);
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      // Returning false opts this node out of automatic invalidation.
      return false;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      return ResourceHelper.maxHeight(this, scope, measurable, width);
   }

   @Override
   public final String toString() {
      return "BlockGraphicsLayerModifier(block=" + this.layer + ")";
   }
}

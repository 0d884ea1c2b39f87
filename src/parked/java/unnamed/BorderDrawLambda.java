/*
 * Draws the node's content and then paints a border over it in one of three ways. When fillArea is
 * set, the brush fills the whole rounded rectangle. When the corner's x radius is smaller than
 * half the stroke, a clipped fill is used. Otherwise a stroked rounded rectangle is drawn at
 * topLeft with size borderSize. All geometry comes from values captured in the constructor.
 */
package unnamed;

public final class BorderDrawLambda extends LambdaBase implements UnaryFunction {
    final boolean $fillArea;
    final PaintBrush $brush;
    final long $cornerRadius;
    final float $halfStroke;
    final float $strokeWidth;
    final long $topLeft;
    final long $borderSize;
    final StrokeStyle $borderStroke;

    public BorderDrawLambda(boolean z, SolidPaintBrush brush, long j, float f, float f2, long j2, long j3, StrokeStyle strokeStyle) {
        super(1);
        this.$fillArea = z;
        this.$brush = brush;
        this.$cornerRadius = j;
        this.$halfStroke = f;
        this.$strokeWidth = f2;
        this.$topLeft = j2;
        this.$borderSize = j3;
        this.$borderStroke = strokeStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawNodeScope $this$drawWithContent = (DrawNodeScope) (ContentDrawer) obj;
        // The content is drawn first so that the border paints over it.
        $this$drawWithContent.drawContent();
        CanvasScope canvasScope = $this$drawWithContent.canvasScope;
        if (this.$fillArea) {
            MiscUtils.drawRoundRect($this$drawWithContent, this.$brush, 0L, 0L, this.$cornerRadius, null, 246);
        } else {
            float cornerX = CornerMath.getX(this.$cornerRadius);
            float halfStroke = this.$halfStroke;
            // Example: a corner x radius of 2 and a half stroke of 4 take the clipped branch,
            // while a radius of 6 takes the stroked branch.
            if (cornerX < halfStroke) {
                // Clip out the inner area so only the stroke band is filled.
                float strokeWidth = this.$strokeWidth;
                // The clip rectangle runs from (strokeWidth, strokeWidth) to (width - strokeWidth,
                // height - strokeWidth). On a 100x50 canvas with a stroke of 4 that is 4, 4, 96,
                // 46.
                float width2 = SizeMath.width(canvasScope.drawState.getSize()) - this.$strokeWidth;
                float height2 = SizeMath.height(canvasScope.drawState.getSize()) - this.$strokeWidth;
                PaintBrush brush = this.$brush;
                long j = this.$cornerRadius;
                DrawState drawContext = canvasScope.drawState;
                long size = drawContext.getSize();
                // The save/restore pair runs in finally, so the clip and the saved size are
                // restored even if drawing throws, and later drawing is not clipped.
                drawContext.getCanvas().save();
                try {
                    ((DrawState) ((ScopedTransform) drawContext.transform).drawState).getCanvas().clipRect(strokeWidth, strokeWidth, width2, height2, 0);
                    MiscUtils.drawRoundRect($this$drawWithContent, brush, 0L, 0L, j, null, 246);
                } finally {
                    drawContext.getCanvas().restore();
                    drawContext.setSize(size);
                }
            } else {
                // The corner radius is passed through RadiusUtils.shrink by half the stroke width.
                // topLeft and borderSize give the rectangle the stroke is drawn on.
                MiscUtils.drawRoundRect($this$drawWithContent, this.$brush, this.$topLeft, this.$borderSize, RadiusUtils.shrink(this.$cornerRadius, halfStroke), this.$borderStroke, 208);
            }
        }
        return UnitValue.UNIT;
    }
}

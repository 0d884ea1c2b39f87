/*
 * Draws the node's own content, then draws the stored path with the stored brush on top of it.
 */
package unnamed;

public final class RoundedRectDrawer extends BaseLambda implements ConversationCallback {
    final GraphicsPath $roundedRectPath;
    final PaintBrush $brush;

    public RoundedRectDrawer(PathWrapper roundedRectPath, ColorBrush brush) {
        super(1);
        this.$roundedRectPath = roundedRectPath;
        this.$brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        NodeDrawScope drawScope = (NodeDrawScope) ((DrawContentScope) obj);
        // The content is drawn first, so the path covers it instead of lying underneath.
        drawScope.drawContent();
        StringBuilderUtil.drawPath(drawScope, this.$roundedRectPath, this.$brush, 0.0f, null, 60);
        return VoidResult.VALUE;
    }
}

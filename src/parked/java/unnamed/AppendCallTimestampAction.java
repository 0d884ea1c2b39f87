/*
 * Callback that adds a layout result to a given list when its owning text node has a cached
 * layout. It rebuilds the cached layout input with the node's style copied using the current time
 * from timestampProvider, or DefaultValues.UNSPECIFIED when there is no provider. It keeps the
 * cached paragraph and size, and returns whether a result was added.
 */
package unnamed;

import java.util.List;

public final class AppendCallTimestampAction extends LambdaBase implements ConversationCallback {
    final TextLayoutNode owner;

    public AppendCallTimestampAction(TextLayoutNode textLayoutNode) {
        super(1);
        this.owner = textLayoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutResult layoutResult;
        // The argument must be a mutable List, otherwise the cast or the add throws.
        List list = (List) obj;
        LayoutResult layoutResult2 = this.owner.getLayoutCache().layoutResult;
        if (layoutResult2 != null) {
            LayoutInput layoutInput = layoutResult2.layoutInput;
            TextLayoutNode textLayoutNode = this.owner;
            long j = DefaultValues.UNSPECIFIED;
            TimestampProvider timestampProvider = textLayoutNode.timestampProvider;
            if (timestampProvider != null) {
                j = timestampProvider.getTimeMillis();
            }
            // Only the style changes. The text, placeholders, line settings, density, direction,
            // font resolver and constraints are carried over unchanged.
            LayoutInput layoutInput2 = new LayoutInput(layoutInput.text, TextStyleWrapper.copy(textLayoutNode.style, j, 0L, null, null, null, 0L, null, 0, 0L, 16777214), layoutInput.placeholders, layoutInput.maxLines, layoutInput.softWrap, layoutInput.overflow, layoutInput.density, layoutInput.layoutDirection, layoutInput.fontFamilyResolver, layoutInput.constraints);
            long j2 = layoutResult2.size;
            layoutResult = new LayoutResult(layoutInput2, layoutResult2.multiParagraph, j2);
            list.add(layoutResult);
        } else {
            layoutResult = null;
        }
        // Returns false only when there was no cached layout, and the list is then left untouched.
        return Boolean.valueOf(layoutResult != null);
    }
}

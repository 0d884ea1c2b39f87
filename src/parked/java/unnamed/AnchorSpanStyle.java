/*
 * Request handler that marks the span holding the first piece as started and labels index 0
 * "anchor".
 */
package unnamed;

public final class AnchorSpanStyle extends BaseRequestHandler {
    public static final AnchorSpanStyle DEFAULT = new AnchorSpanStyle(0, 1, 1);

    public AnchorSpanStyle(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void apply(ObjectHashSet piece, RequestParams scope, Sink spanBuilder, NodeLink node) {
        ParagraphStyleHolder contentSpan = (ParagraphStyleHolder) piece.getObjectAt(0);
        // A first object of another type fails the cast, and a null one throws
        // NullPointerException here.
        contentSpan.getClass();
        spanBuilder.markStarted(spanBuilder.indexOf(contentSpan));
    }

    @Override
    public final String getLabel(int index) {
        return index == 0 ? "anchor" : super.getLabel(index);
    }
}

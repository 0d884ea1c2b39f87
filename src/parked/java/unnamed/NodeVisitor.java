package unnamed;

public final class NodeVisitor implements Acceptor, ErrorCallback {
    public final int kind;

    public NodeVisitor(int i) {
        this.kind = i;
    }

    // Every variant accepts the node without further handling.
    @Override // unnamed.Acceptor
    public void visit(Object o) {
        // The cast still rejects anything that is not a VisitedNode with ClassCastException.
        VisitedNode visitedNode = (VisitedNode) o;
    }

    @Override // unnamed.ErrorCallback
    public void visitWith(Object o, PlaybackError playbackError) {
        VisitedNode visitedNode = (VisitedNode) o;
    }
}

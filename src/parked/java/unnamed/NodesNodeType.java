/*
 * Defines a node type whose single object slot, named "nodes", holds an array that collectNodes
 * passes element by element to the sink, in array order.
 */
package unnamed;

public final class NodesNodeType extends BaseRequestHandler {
    /**
     * The shared instance has 0 ints, 1 object and 1 extra, matching the one object slot read
     * below.
     */
    public static final NodesNodeType INSTANCE = new NodesNodeType(0, 1, 1);

    @Override // unnamed.BaseRequestHandler
    public final void collectNodes(ObjectHashSet objectHashSet, NodeSink nodeSink, NodeContext nodeContext, NodeLink nodeLink) {
        Object[] nodes = (Object[]) objectHashSet.getObjectAt(0);
        for (Object obj : nodes) {
            nodeSink.accept(obj);
        }
    }

    @Override // unnamed.BaseRequestHandler
    public final String getName(int i) {
        if (i == 0) {
            return "nodes";
        }
        return super.getName(i);
    }

    public NodesNodeType(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }
}

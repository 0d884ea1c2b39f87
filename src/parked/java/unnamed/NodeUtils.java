/*
 * Climbs the layout tree from the node that owns the given coordinates to the topmost node, and
 * returns the coordinates of that node's outermost chain element.
 */
package unnamed;

public abstract class NodeUtils {
    // Walks up to the topmost node and returns its coordinates.
    public static final NodeCoordinates findRootNode(NodeCoordinates coordinates) {
        LayoutTreeNode node = coordinates.owner.node;
        while (true) {
            LayoutTreeNode parent = node.getParentEntry();
            LayoutTreeNode next = null;
            // The loop ends once a node has no parent entry, or its parent entry holds a null
            // node.
            if ((parent != null ? parent.node : null) == null) {
                break;
            }
            LayoutTreeNode parentAgain = node.getParentEntry();
            if (parentAgain != null) {
                next = parentAgain.node;
            }
            next.getClass();
            LayoutTreeNode current = node.getParentEntry();
            current.getClass();
            node = current.node;
            node.getClass();
        }
        NodeCoordinates root = ((CoordinatesProvider) node.chain.outer).getCoordinates();
        root.getClass();
        return root;
    }
}

/*
 * Tree node whose H() answer is fixed at construction by searching a chain of elements, and whose
 * I() always returns true.
 */
package unnamed;

public class NestedTreeNode extends TreeBase {

    public final boolean leaf;

    /**
     * After Q(b), the search runs only if K() is a TreeNodeElement. It starts from that element's
     * s() and tests H(), then moves through each K() that is a TreeNodeElement to that element's
     * s(). leaf becomes true as soon as any visited node's H() is true, and it stays false when
     * K() is not a TreeNodeElement at the start or when the chain ends first.
     */
    public NestedTreeNode(TreeBuilder b) {
        super(true);
        boolean hasButton;
        this.Q(b);
        TreeElement element = this.K();
        TreeNodeElement nodeElement = null;
        if (element instanceof TreeNodeElement) {
            nodeElement = (TreeNodeElement) element;
        }
        hasButton = false;
        if (nodeElement != null) {

            // Walk up through the ancestors until one of them reports H()
            TreeBase current = nodeElement.s();
            while (true) {
                if (current.H()) {
                    hasButton = true;
                    break;
                }
                TreeElement parent = current.K();
                TreeNodeElement parentNode = (parent instanceof TreeNodeElement) ? (TreeNodeElement) parent : null;
                if (parentNode == null) {
                    break;
                }
                current = parentNode.s();
            }
        }
        this.leaf = hasButton;
    }

    @Override
    public final boolean H() {
        return this.leaf;
    }

    @Override
    public final boolean I() {
        return true;
    }
}

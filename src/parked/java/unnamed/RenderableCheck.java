/*
 * Returns true when the node's c is set and either its parent from t() is missing or has no c, or
 * M.b is true.
 */
package unnamed;

public abstract class RenderableCheck {
    public static final boolean isRenderable(NodeParent nodeParent) {
        if (nodeParent.c != null) {
            NodeParent parentView = nodeParent.t();
            if ((parentView != null ? parentView.c : null) == null || nodeParent.M.b) {
                return true;
            }
        }
        return false;
    }
}

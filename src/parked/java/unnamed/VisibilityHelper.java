/*
 * Invalidates the coordinator NodeUtils finds for a modifier, but only while its node is enabled;
 * the modifier must be a LayoutModifierNode.
 */
package unnamed;

public abstract class VisibilityHelper {
    public static final void showIfEnabled(ModifierNode modifier) {
        if(((LayoutModifierNode) modifier).node.enabled) {
            NodeUtils.coordinatorOf(modifier, 1).invalidate();
        }
    }
}

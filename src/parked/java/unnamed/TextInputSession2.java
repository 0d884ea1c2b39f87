/*
 * Tracks one text input node and forwards keyboard show and hide requests to the keyboard
 * controller read from that node.
 */
package unnamed;

public abstract class TextInputSession2 implements Emitter {
    public TextInputNode modifierNode;

    @Override
    public final void hideKeyboard() {
        TextInputNode textInputModifierNode = this.modifierNode;
        // When there is no node or no controller, the request is dropped.
        if (textInputModifierNode != null) {
            KeyboardController controller = (KeyboardController) StateAccessor.read((TextInputModifierNode) textInputModifierNode, StateKeys.keyboardController);
            if (controller != null) {
                ((ActionCallback) controller).hide();
            }
        }
    }

    public final void unregister(TextInputModifierNode textInputModifierNode) {
        // Only the node currently held may unregister. Any other node throws and leaves the held
        // node in place, so a stale node cannot clear a newer one.
        if (this.modifierNode != textInputModifierNode) {
            throw new IllegalStateException(("Expected textInputModifierNode to be " + textInputModifierNode + " but was " + this.modifierNode).toString());
        }
        this.modifierNode = null;
    }

    @Override
    public final void showKeyboard() {
        TextInputNode textInputModifierNode = this.modifierNode;
        if (textInputModifierNode != null) {
            KeyboardController controller = (KeyboardController) StateAccessor.read((TextInputModifierNode) textInputModifierNode, StateKeys.keyboardController);
            if (controller != null) {
                ((ActionCallback) controller).show();
            }
        }
    }
}

/*
 * Holds the binding for one list row, its click and long-click callbacks, and a ConfigTypeC(6,
 * false) spacing value; the binding's root is the item view.
 */
package unnamed;

import android.widget.LinearLayout;

public final class ItemViewHolder extends androidx.recyclerview.widget.i {
    public final BlockListBinding binding;
    public final boolean multiSelect;
    public final ContentFunction onClickCallback;
    public final ContentFunction onLongClickCallback;
    public final ConfigTypeC spacing;

    public ItemViewHolder(BlockListBinding binding, boolean multiSelect, MessageClickHandler messageClickHandler, LongClickHandler longClickHandler) {
        super((LinearLayout) binding.root);
        // These getClass() calls act as null checks: a null handler throws NullPointerException
        // before any field is set.
        messageClickHandler.getClass();
        longClickHandler.getClass();
        this.binding = binding;
        this.multiSelect = multiSelect;
        this.onClickCallback = messageClickHandler;
        this.onLongClickCallback = longClickHandler;
        this.spacing = new ConfigTypeC(6, false);
    }
}

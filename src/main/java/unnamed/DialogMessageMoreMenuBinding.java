/*
 * Bundles the message menu's root and its three text views with an int kind, all final and set
 * once. Unlike the other bindings here it does not implement op6, so it has no getRoot.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

// Views of dialog_message_more_menu: mark all read, cancel, clear.
public final class DialogMessageMoreMenuBinding {
    public final View root;
    public final AppCompatTextView tvAllRead;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvClear;
    public final int kind;

    public DialogMessageMoreMenuBinding(View root, AppCompatTextView tvAllRead, AppCompatTextView tvCancel, AppCompatTextView tvClear, int kind) {
        this.root = root;
        this.tvAllRead = tvAllRead;
        this.tvCancel = tvCancel;
        this.tvClear = tvClear;
        this.kind = kind;
    }
}

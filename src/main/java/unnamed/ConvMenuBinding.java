package unnamed;

import android.view.View;
import android.widget.TextView;

// Views of the two bottom menus: kind 0 bees_dialog_conv_menu (pin, delete, cancel), kind 1 bees_dialog_msg_menu (mark all read, clear all, cancel).
public final class ConvMenuBinding {
    public final View root;
    public final TextView cancel;
    public final TextView beesActionCancel;
    public final TextView clearAll;
    public final TextView beesActionDelete;
    public final TextView markAllRead;
    public final TextView beesActionTop;
    public final int kind;

    public ConvMenuBinding(View root, TextView cancel, TextView second, TextView third, int kind) {
        this.root = root;
        this.cancel = cancel;
        this.beesActionCancel = cancel;
        this.clearAll = second;
        this.beesActionDelete = second;
        this.markAllRead = third;
        this.beesActionTop = third;
        this.kind = kind;
    }
}

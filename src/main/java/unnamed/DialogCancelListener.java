/*
 * Forwards a dialog's cancel event in one of two modes, chosen by the constructor used. Mode 0
 * hands the cancel to a DialogFragment's own onCancel, using the fragment's current dialog. Mode 1
 * reads an OnCancelListener from a WeakReference kept in target and calls it only if that listener
 * is still reachable.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    /**
     * Not final: in mode 1 it must hold a WeakReference to an OnCancelListener before a cancel
     * arrives.
     */
    public Object target;

    public DialogCancelListener(DialogFragment dialogFragment) {
        this.type = 0;
        this.target = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                DialogFragment dialogFragment = (DialogFragment) this.target;
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.onCancel(dialogFragment.getDialog());
                    break;
                }
                break;
            default:
                DialogInterface.OnCancelListener onCancelListener =
                        (DialogInterface.OnCancelListener) ((WeakReference) this.target).get();
                if (onCancelListener != null) {
                    onCancelListener.onCancel(dialogInterface);
                    break;
                }
                break;
        }
    }

    public DialogCancelListener() {
        this.type = 1;
    }
}

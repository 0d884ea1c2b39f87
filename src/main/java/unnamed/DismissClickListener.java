package unnamed;

import android.view.View;

import com.bw.widget.dialog.TopSheetDialog;

/**
 * Kind 16: a tap outside the top sheet dismisses its dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 16:
                ((TopSheetDialog) target).dismiss();
                return;
        }
    }
}

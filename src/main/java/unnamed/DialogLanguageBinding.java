/*
 * Holds the language dialog's views: the RecyclerView rvLanguage plus cancel and confirm text
 * views, each set once by the constructor.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// Views of dialog_language (RegisterLanguageDialog).
public final class DialogLanguageBinding implements op6 {
    public final ConstraintLayout root;
    public final RecyclerView rvLanguage;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvConfirm;

    /**
     * tvCancel and tvConfirm share a type, so argument order decides which is which.
     */
    public DialogLanguageBinding(ConstraintLayout root, RecyclerView rvLanguage, AppCompatTextView tvCancel, AppCompatTextView tvConfirm) {
        this.root = root;
        this.rvLanguage = rvLanguage;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Groups the bank-account edit screen's views: account, bank name, full name and IFSC inputs, two
 * warning texts, the title bar and a submit text view. Every reference arrives through the
 * constructor, and nothing is looked up here.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.CommonTitleBar;

/** Views of activity_edit_bank (EditBankAccountActivity); root and layoutRoot are the same layout. */
public final class ActivityEditBankBinding {
    /**
     * Unlike the op6 bindings here, this class has no getRoot, so callers reach the root only
     * through this field.
     */
    public final ConstraintLayout root;
    public final AppCompatEditText etAccount;
    public final AppCompatEditText etBankName;
    public final AppCompatEditText etFullName;
    public final AppCompatEditText etIFSC;
    public final ConstraintLayout layoutRoot;
    public final CommonTitleBar layoutTitle;
    /**
     * Only the account and IFSC inputs have a paired warning text; the bank name and full name
     * have none.
     */
    public final AppCompatTextView tvAccountWarning;
    public final AppCompatTextView tvIFSCWarning;
    public final TextView tvSubmit;

    public ActivityEditBankBinding(ConstraintLayout root, AppCompatEditText etAccount, AppCompatEditText etBankName, AppCompatEditText etFullName, AppCompatEditText etIFSC, ConstraintLayout layoutRoot, CommonTitleBar layoutTitle, AppCompatTextView tvAccountWarning, AppCompatTextView tvIFSCWarning, TextView tvSubmit) {
        this.root = root;
        this.etAccount = etAccount;
        this.etBankName = etBankName;
        this.etFullName = etFullName;
        this.etIFSC = etIFSC;
        this.layoutRoot = layoutRoot;
        this.layoutTitle = layoutTitle;
        this.tvAccountWarning = tvAccountWarning;
        this.tvIFSCWarning = tvIFSCWarning;
        this.tvSubmit = tvSubmit;
    }
}

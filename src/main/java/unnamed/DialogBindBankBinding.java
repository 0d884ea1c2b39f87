/*
 * Holds the bank-binding dialog's views after they are found elsewhere. The constructor only
 * stores the eight references, and getRoot hands back the root layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of dialog_bind_bank (BindBankDialog). */
public final class DialogBindBankBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatEditText etCode;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvAccountNo;
    public final TextView tvGetOtp;
    public final AppCompatTextView tvIFSC;
    public final AppCompatTextView tvPhone;
    public final AppCompatTextView tvSubmit;

    /**
     * tvGetOtp is declared as a plain TextView, so any TextView fits there, while the other text
     * slots need an AppCompatTextView or AppCompatEditText.
     */
    public DialogBindBankBinding(ConstraintLayout root, AppCompatEditText etCode, AppCompatImageView ivClose, AppCompatTextView tvAccountNo, TextView tvGetOtp, AppCompatTextView tvIFSC, AppCompatTextView tvPhone, AppCompatTextView tvSubmit) {
        this.root = root;
        this.etCode = etCode;
        this.ivClose = ivClose;
        this.tvAccountNo = tvAccountNo;
        this.tvGetOtp = tvGetOtp;
        this.tvIFSC = tvIFSC;
        this.tvPhone = tvPhone;
        this.tvSubmit = tvSubmit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Holds the account-info dialog's views, all handed in already resolved by the caller, and gives
 * the root LinearLayout back through op6's getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** Views of dialog_account_info (AccountInfoDialog). */
public final class AccountInfoBinding implements op6 {
    public final LinearLayout root;
    public final AppCompatEditText etPassword;
    public final AppCompatImageView ivCopy;
    public final AppCompatImageView ivEditPsw;
    public final AppCompatTextView tvUserId;

    /**
     * Each field is final and set only here, so a binding always refers to the views it was built
     * with; none of them is null-checked.
     */
    public AccountInfoBinding(LinearLayout root, AppCompatEditText etPassword, AppCompatImageView ivCopy, AppCompatImageView ivEditPsw, AppCompatTextView tvUserId) {
        this.root = root;
        this.etPassword = etPassword;
        this.ivCopy = ivCopy;
        this.ivEditPsw = ivEditPsw;
        this.tvUserId = tvUserId;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Holds the uid login screen's views, each stored under a field whose name differs from its layout
 * id; the layout id is noted above each field. Every field except rootView is typed as plain View,
 * so readers must cast before calling EditText or CheckBox methods.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// View binding of fragment_login_uid, under the names UidFragment and UidTextWatcher read.
public final class LoginFragmentUidBinding {
    public final ConstraintLayout rootView;
    /** btnSavePsw */
    public final View contentView;
    /** etUserId */
    public final View secondaryInput;
    /** etUserPsw */
    public final View primaryInput;
    /** ivBack */
    public final View dividerIcon;
    /** ivDel: clears the id */
    public final View actionView;
    /** ivVisible: shows or hides the password */
    public final View labelView;
    /** layoutLoginSession */
    public final View trailingIcon;
    /** tvLogin */
    public final View leadingIcon;

    /**
     * Parameters arrive in layout-id order and are stored by position. Swapping two arguments of
     * the same type, such as etUserId and etUserPsw, still compiles and crosses the fields.
     */
    public LoginFragmentUidBinding(ConstraintLayout rootView, CheckBox btnSavePsw, EditText etUserId, EditText etUserPsw,
                                   AppCompatImageView ivBack, AppCompatImageView ivDel, AppCompatImageView ivVisible,
                                   ConstraintLayout layoutLoginSession, AppCompatTextView tvLogin) {
        this.rootView = rootView;
        this.contentView = btnSavePsw;
        this.secondaryInput = etUserId;
        this.primaryInput = etUserPsw;
        this.dividerIcon = ivBack;
        this.actionView = ivDel;
        this.labelView = ivVisible;
        this.trailingIcon = layoutLoginSession;
        this.leadingIcon = tvLogin;
    }
}

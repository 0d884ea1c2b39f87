/*
 * Shows the session's account id and a password field, and lets the password be replaced.
 * onViewCreated fills the id from SessionIdProvider and wires the edit icon, the copy icon and the
 * field's editor action to listener objects that hold this dialog. togglePasswordEdit moves
 * through two states kept in editMode: the first call clears and unlocks the field, and a later
 * call validates the entry, stores its MD5 form on the current User and submits it through
 * AnchorApi. The reply is observed on this dialog's lifecycle.
 */
package com.bw.anchor.mine.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bw.framework.net.model.Result;
import com.bw.framework.user.model.User;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import io.rong.imlib.MD5;

import unnamed.AccountClickListener;
import unnamed.AccountInfoBinding;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.CommonUtils;
import unnamed.EditorActionListener;
import unnamed.Logger2;
import unnamed.PasswordUpdateCallback;
import unnamed.RegisterRequestMapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.SessionIdProvider;
import unnamed.ViewUtils;

public final class AccountInfoDialog extends BaseCommonDialog<AccountInfoBinding> {

    /**
     * True until togglePasswordEdit first unlocks the field; only that first branch changes it, so
     * every later call takes the validate-and-submit branch.
     */
    public boolean editMode = true;

    public AccountInfoDialog() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id label shows the session id string, not a field read from the User object.
        getBinding().tvUserId.setText(SessionIdProvider.getSessionId());
        // The integer given to each AccountClickListener tells it which control it was built for:
        // 0 for the edit icon, 1 for the copy icon.
        getBinding().ivEditPsw.setOnClickListener(new AccountClickListener(this, 0));
        getBinding().ivCopy.setOnClickListener(new AccountClickListener(this, 1));
        getBinding().etPassword.setOnEditorActionListener(new EditorActionListener(0, this));
    }

    public final void togglePasswordEdit() {
        if (editMode) {
            editMode = false;
            getBinding().etPassword.setText("");
            getBinding().etPassword.setEnabled(true);
        } else {
            // String.valueOf turns a null Editable into the four-letter text "null", which then
            // fails the six-character check below.
            String password = String.valueOf(getBinding().etPassword.getText());
            // Passwords need at least six characters: "abc12" (5) shows the password_tips message,
            // while "abc123" (6) goes on to submission.
            if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                User userInfo = SessionIdProvider.getCurrentUser();
                if (userInfo != null) {
                    // Only the hash returned by MD5.encrypt is written to the User, never the
                    // typed text, and this happens before the server replies.
                    userInfo.setPassword(MD5.encrypt(password, true));
                }
                // The request body is built from the updated User by RegisterRequestMapper, and
                // the call returns LiveData rather than taking a callback.
                MutableLiveData<Result<User>> call = ((AnchorApi) LoggerHolder.logger.create(AnchorApi.class))
                    .createAnchor(RegisterRequestMapper.map(userInfo));
                PasswordUpdateCallback callback = new PasswordUpdateCallback(userInfo, 0, this);
                // With the dialog as LifecycleOwner, PasswordUpdateCallback runs only while the
                // dialog is started and is removed when it is destroyed.
                call.observe(this, callback);
            } else {
                // Empty or short input leaves editMode false, so the user can correct the entry
                // and try again.
                CommonUtils.showMessage(R.string.password_tips, 0);
            }
        }
        // Runs after both branches: it hides the keyboard from whichever view has focus in the
        // host activity, and does nothing when no view is focused.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Inflates dialog_account_info and checks the required views one by one. tvMyId, tvPasswordTip
     * and tvTitle must exist but are not kept in the binding, and the root is cast to
     * LinearLayout, so the layout's root must be one.
     */
    @Override
    public final AccountInfoBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_account_info, null, false);
        // missingId always holds the id being looked up, so a failed lookup makes the log below
        // name the first absent view; for example, a layout without ivCopy logs ivCopy's resource
        // name.
        int missingId = R.id.etPassword;
        AppCompatEditText etPassword = (AppCompatEditText) ViewUtils.findChildViewById(R.id.etPassword, view);
        if (etPassword != null) {
            missingId = R.id.ivCopy;
            AppCompatImageView ivCopy = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCopy, view);
            if (ivCopy != null) {
                missingId = R.id.ivEditPsw;
                AppCompatImageView ivEditPsw = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivEditPsw, view);
                if (ivEditPsw != null) {
                    missingId = R.id.tvMyId;
                    if (ViewUtils.findChildViewById(R.id.tvMyId, view) != null) {
                        missingId = R.id.tvPasswordTip;
                        if (ViewUtils.findChildViewById(R.id.tvPasswordTip, view) != null) {
                            missingId = R.id.tvTitle;
                            if (ViewUtils.findChildViewById(R.id.tvTitle, view) != null) {
                                missingId = R.id.tvUserId;
                                AppCompatTextView tvUserId = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvUserId, view);
                                if (tvUserId != null) {
                                    return new AccountInfoBinding((LinearLayout) view, etPassword, ivCopy, ivEditPsw, tvUserId);
                                }
                            }
                        }
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Returns null instead of throwing, so an incomplete layout gives the caller no binding.
        return null;
    }

    /**
     * Adds nothing to the base dismiss handling.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}

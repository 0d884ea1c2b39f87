/*
 * Shows a form for entering bank details used for withdrawals. It inflates the layout, checks that
 * every required view exists and builds the binding from them. It then fills the account, bank
 * name, full name and IFSC fields from a WithdrawInfoBean carried in the launching intent under
 * "withdrawBean". Finally it sets the title and attaches click listeners and text watchers, each
 * given this activity. updateSubmitEnabled reads the four fields through getBinding, so it only
 * works after onCreate has assigned the binding, and refreshData records RESULT_OK for the caller.
 */
package com.bw.anchor.incomeindia.bank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.income.withdraw.WithdrawInfoBean;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.ActivityTracker;
import unnamed.BaseActivity;
import unnamed.Logger2;
import unnamed.ViewUtils;
import unnamed.TypedWrapper;
import unnamed.ActivityEditBankBinding;
import unnamed.EditBankClickListener;
import unnamed.BankTextWatcher;

public final class EditBankAccountActivity extends BaseActivity {
    /**
     * Assigned only near the end of onCreate, once every required view is found. It stays null if
     * any lookup fails, so each use of getBinding depends on onCreate having succeeded.
     */
    public ActivityEditBankBinding binding;
    /**
     * Read from the "withdrawBean" intent extra; null when that extra is absent, in which case all
     * four fields start blank.
     */
    public WithdrawInfoBean withdrawBean;

    // Submit is only enabled once account, IFSC, bank name and full name are all filled in.
    public static final void updateSubmitEnabled(EditBankAccountActivity activity) {
        ((TextView) activity.getBinding().tvSubmit)
                .setEnabled(!TextUtils.isEmpty(((AppCompatEditText) activity.getBinding().etAccount).getText())
                && !TextUtils.isEmpty(((AppCompatEditText) activity.getBinding().etIFSC).getText())
                && !TextUtils.isEmpty(((AppCompatEditText) activity.getBinding().etBankName).getText())
                && !TextUtils.isEmpty(((AppCompatEditText) activity.getBinding().etFullName).getText()));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false, so the view is detached until
        // setContentView below makes it the window content.
        View inflate = getLayoutInflater().inflate(R.layout.activity_edit_bank, null, false);
        // Each required view is looked up in turn; i keeps the id of the one that is missing.
        int i = R.id.etAccount;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewUtils.findChildViewById(R.id.etAccount, inflate);
        if (appCompatEditText != null) {
            i = R.id.etBankName;
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewUtils.findChildViewById(R.id.etBankName, inflate);
            if (appCompatEditText2 != null) {
                i = R.id.etFullName;
                AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewUtils.findChildViewById(R.id.etFullName, inflate);
                if (appCompatEditText3 != null) {
                    i = R.id.etIFSC;
                    AppCompatEditText appCompatEditText4 = (AppCompatEditText) ViewUtils.findChildViewById(R.id.etIFSC, inflate);
                    if (appCompatEditText4 != null) {
                        // The inflated root itself is taken as the ConstraintLayout, so the
                        // layout's root element must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = R.id.layoutTitle;
                        CommonTitleBar commonTitleBar = (CommonTitleBar) ViewUtils.findChildViewById(R.id.layoutTitle, inflate);
                        if (commonTitleBar != null) {
                            i = R.id.tvAccountTitle;
                            // Title and label views such as tvAccountTitle are only checked for
                            // presence and are not passed to the binding.
                            if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAccountTitle, inflate)) != null) {
                                i = R.id.tvAccountWarning;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAccountWarning, inflate);
                                if (appCompatTextView != null) {
                                    i = R.id.tvBankNameTitle;
                                    if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBankNameTitle, inflate)) != null) {
                                        i = R.id.tvFullNameTitle;
                                        if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvFullNameTitle, inflate)) != null) {
                                            i = R.id.tvIFSCTitle;
                                            if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvIFSCTitle, inflate)) != null) {
                                                i = R.id.tvIFSCWarning;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvIFSCWarning, inflate);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.tvSubmit;
                                                    TextView textView = (TextView) ViewUtils.findChildViewById(R.id.tvSubmit, inflate);
                                                    if (textView != null) {
                                                        // The same ConstraintLayout is passed twice, as root
                                                        // and as layoutRoot, so the click listener set on
                                                        // layoutRoot below covers the whole screen.
                                                        this.binding = new ActivityEditBankBinding(constraintLayout, appCompatEditText, appCompatEditText2, appCompatEditText3, appCompatEditText4, constraintLayout, commonTitleBar, appCompatTextView, appCompatTextView2, textView);
                                                        ConstraintLayout constraintLayout2 = ((ActivityEditBankBinding) getBinding()).root;
                                                        setContentView((View) constraintLayout2);
                                                        // getParcelableExtra returns null when the extra is
                                                        // missing, which the null checks on each field below
                                                        // rely on.
                                                        this.withdrawBean = (WithdrawInfoBean) getIntent().getParcelableExtra("withdrawBean");
                                                        AppCompatEditText appCompatEditText5 = (AppCompatEditText) ((ActivityEditBankBinding) getBinding()).etAccount;
                                                        WithdrawInfoBean withdrawInfoBean = this.withdrawBean;
                                                        // TextView.setText turns null into empty text, so a
                                                        // missing bean or a null getter result leaves the
                                                        // field blank instead of showing "null".
                                                        appCompatEditText5.setText(withdrawInfoBean != null ? withdrawInfoBean.getBankAccountNo() : null);
                                                        AppCompatEditText appCompatEditText6 = (AppCompatEditText) ((ActivityEditBankBinding) getBinding()).etBankName;
                                                        WithdrawInfoBean withdrawInfoBean2 = this.withdrawBean;
                                                        appCompatEditText6.setText(withdrawInfoBean2 != null ? withdrawInfoBean2.getBankBankName() : null);
                                                        AppCompatEditText appCompatEditText7 = (AppCompatEditText) ((ActivityEditBankBinding) getBinding()).etFullName;
                                                        WithdrawInfoBean withdrawInfoBean3 = this.withdrawBean;
                                                        appCompatEditText7.setText(withdrawInfoBean3 != null ? withdrawInfoBean3.getBankFullName() : null);
                                                        AppCompatEditText appCompatEditText8 = (AppCompatEditText) ((ActivityEditBankBinding) getBinding()).etIFSC;
                                                        WithdrawInfoBean withdrawInfoBean4 = this.withdrawBean;
                                                        appCompatEditText8.setText(withdrawInfoBean4 != null ? withdrawInfoBean4.getBankIfsc() : null);
                                                        ((ActivityEditBankBinding) getBinding()).root.setFitsSystemWindows(false);
                                                        CommonTitleBar commonTitleBar2 = (CommonTitleBar) ((ActivityEditBankBinding) getBinding()).layoutTitle;
                                                        // The title text is taken from the application
                                                        // object returned by ActivityTracker rather than
                                                        // from this activity.
                                                        String string = ActivityTracker.getApp().getString(R.string.bind_bank_account);
                                                        commonTitleBar2.setTitle(string);
                                                        ((CommonTitleBar) ((ActivityEditBankBinding) getBinding()).layoutTitle).setOnClickListener(new TypedWrapper(18, this));
                                                        ((ConstraintLayout) ((ActivityEditBankBinding) getBinding()).layoutRoot).setOnClickListener(new EditBankClickListener(this, 0));
                                                        ((AppCompatEditText) ((ActivityEditBankBinding) getBinding()).etAccount).addTextChangedListener(new BankTextWatcher(this, 0));
                                                        ((AppCompatEditText) ((ActivityEditBankBinding) getBinding()).etIFSC).addTextChangedListener(new BankTextWatcher(this, 1));
                                                        ((AppCompatEditText) ((ActivityEditBankBinding) getBinding()).etFullName).addTextChangedListener(new BankTextWatcher(this, 2));
                                                        ((AppCompatEditText) ((ActivityEditBankBinding) getBinding()).etBankName).addTextChangedListener(new BankTextWatcher(this, 3));
                                                        ((TextView) ((ActivityEditBankBinding) getBinding()).tvSubmit).setOnClickListener(new EditBankClickListener(this, 1));
                                                        // Returning here means the error log below runs only
                                                        // when some lookup failed.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in i into its full name of the form package:id/entry.
        // For example, if etIFSC is missing, i was last set to R.id.etIFSC, so the message names
        // that view. onCreate then ends with no content view and a null binding.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the field without a check, so the result is null before onCreate builds the binding
     * and after a failed lookup.
     */
    public final ActivityEditBankBinding getBinding() {
        return this.binding;
    }

    /** The account is bound: the withdraw screen reloads its info when it shows again. */
    public final void refreshData() {
        // setResult only stores the code handed to the launching activity when this one finishes;
        // it does not finish this activity.
        setResult(RESULT_OK);
    }
}

/*
 * Shows a dialog that confirms a bank account binding with a one-time code. createBinding inflates
 * the layout and checks that every required view exists. onViewCreated reads the account number,
 * bank name, full name and IFSC from the fragment arguments, shows the account number, the IFSC
 * and the current user's phone, and wires the OTP, submit and close buttons and a watcher on the
 * code field. The dialog shares a ResultHolder view model with its host activity and observes
 * three of its LiveData fields, each through a ChangeObserver wrapping a BindBankCallback that
 * holds this dialog. The four string fields hold empty strings until onViewCreated fills them.
 */
package com.bw.anchor.incomeindia.bank.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.framework.user.model.User;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import java.util.Objects;

import unnamed.ViewUtils;
import androidx.lifecycle.ViewModelProvider;
import com.bw.anchor.incomeindia.bank.EditBankAccountActivity;
import unnamed.SessionIdProvider;
import unnamed.DialogBindBankBinding;
import unnamed.BindBankClickListener;
import unnamed.BindBankCallback;
import unnamed.ChangeObserver;
import unnamed.FieldTextWatcher;
import unnamed.BaseWrapper;
import unnamed.ResultHolder;
import unnamed.Logger2;
import unnamed.ConfigKey;

public final class BindBankDialog extends BaseCommonDialog<DialogBindBankBinding> {
    /**
     * Fixed value handed out by the getGravity override.
     */
    public final int gravity = 17;
    /**
     * Assigned in onViewCreated from a ViewModelProvider scoped to the host activity, so it is the
     * same ResultHolder that other users of that activity's provider receive.
     */
    public ResultHolder viewModel;
    public EditBankAccountActivity listener;
    /**
     * These four strings start empty and are replaced in onViewCreated by the matching argument or
     * by an empty string, so the shown code never leaves them null.
     */
    public String accountNo = "";
    public String bankName = "";
    public String fullName = "";
    public String ifsc = "";

    @Override
    public final DialogBindBankBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false; the returned binding's root is this
        // detached view.
        View inflate = layoutInflater.inflate(R.layout.dialog_bind_bank, null, false);
        // Each required view is looked up in turn; i keeps the id of the one that is missing.
        int i = R.id.etCode;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewUtils.findChildViewById(R.id.etCode, inflate);
        if (appCompatEditText != null) {
            i = R.id.ivClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivClose, inflate);
            if (appCompatImageView != null) {
                i = R.id.layoutAccountNo;
                // Containers such as layoutAccountNo are only checked for presence; the binding is
                // built from eight views.
                if (((LinearLayoutCompat) ViewUtils.findChildViewById(R.id.layoutAccountNo, inflate)) != null) {
                    i = R.id.layoutBind;
                    if (((ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutBind, inflate)) != null) {
                        i = R.id.layoutIFSC;
                        if (((LinearLayoutCompat) ViewUtils.findChildViewById(R.id.layoutIFSC, inflate)) != null) {
                            i = R.id.layoutInfo;
                            if (((LinearLayoutCompat) ViewUtils.findChildViewById(R.id.layoutInfo, inflate)) != null) {
                                i = R.id.layoutPhone;
                                if (((ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutPhone, inflate)) != null) {
                                    i = R.id.tvAccountNo;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAccountNo, inflate);
                                    if (appCompatTextView != null) {
                                        i = R.id.tvBind;
                                        if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBind, inflate)) != null) {
                                            i = R.id.tvGetOtp;
                                            TextView textView = (TextView) ViewUtils.findChildViewById(R.id.tvGetOtp, inflate);
                                            if (textView != null) {
                                                i = R.id.tvIFSC;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvIFSC, inflate);
                                                if (appCompatTextView2 != null) {
                                                    i = R.id.tvPhone;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvPhone, inflate);
                                                    if (appCompatTextView3 != null) {
                                                        i = R.id.tvPhoneTitle;
                                                        if (((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvPhoneTitle, inflate)) != null) {
                                                            i = R.id.tvSubmit;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvSubmit, inflate);
                                                            if (appCompatTextView4 != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the layout's root element must be one or the cast
                                                                // throws ClassCastException.
                                                                return new DialogBindBankBinding((ConstraintLayout) inflate, appCompatEditText, appCompatImageView, appCompatTextView, textView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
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
            }
        }
        // Reached only when a lookup fails. The id in i names the missing view, and the method
        // returns null instead of a binding.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final int getGravity() {
        return this.gravity;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireNonNull throws NullPointerException when the dialog has no activity. Scoping the
        // provider to the activity lets this dialog share one ResultHolder with the activity and
        // its other fragments.
        this.viewModel = (ResultHolder) new ViewModelProvider(Objects.requireNonNull(getActivity())).get(ResultHolder.class);
        BaseBundle arguments = getArguments();
        // A missing bundle and a missing key both fall back to an empty string; for example,
        // arguments without "ifsc" leave ifsc as "".
        String string = arguments != null ? arguments.getString("accountNo") : null;
        String str = string == null ? "" : string;
        this.accountNo = str;
        BaseBundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("bankName") : null;
        String str2 = string2 == null ? "" : string2;
        this.bankName = str2;
        BaseBundle arguments3 = getArguments();
        String string3 = arguments3 != null ? arguments3.getString("fullName") : null;
        String str3 = string3 == null ? "" : string3;
        this.fullName = str3;
        BaseBundle arguments4 = getArguments();
        String string4 = arguments4 != null ? arguments4.getString("ifsc") : null;
        if (string4 == null) {
            string4 = "";
        }
        this.ifsc = string4;
        ((DialogBindBankBinding) getBinding()).tvAccountNo.setText("" + this.accountNo);
        ((DialogBindBankBinding) getBinding()).tvIFSC.setText("" + this.ifsc);
        TextView textView = ((DialogBindBankBinding) getBinding()).tvPhone;
        User c = SessionIdProvider.getCurrentUser();
        // The phone is shown with a leading plus, so a getPhone value of "123" displays "+123".
        // With no current user or no phone, the field is blank.
        textView.setText(c != null && c.getPhone() != null ? "+" + c.getPhone() : "");
        ((DialogBindBankBinding) getBinding()).tvGetOtp.setOnClickListener(new BindBankClickListener(this, 0));
        ResultHolder resultHolder = this.viewModel;
        // Each observer is attached only when its LiveData field is non-null. The dialog is the
        // lifecycle owner, so updates are delivered only while it is at least started and stop
        // when it is destroyed.
        if (!(resultHolder == null || resultHolder.eventLiveData == null)) {
            ResultHolder resultHolder2 = this.viewModel;
            ConfigKey configKey = resultHolder2.eventLiveData;
            // BindBankCallback codes 0, 1 and 2 go with eventLiveData, resultLiveData and
            // stateLiveData in that order. Every ChangeObserver here receives the same value 23.
            configKey.observe(this, new ChangeObserver(new BindBankCallback(this, 0), 23));
        }
        ResultHolder resultHolder3 = this.viewModel;
        if (!(resultHolder3 == null || resultHolder3.resultLiveData == null)) {
            ResultHolder resultHolder4 = this.viewModel;
            BaseWrapper baseWrapper = resultHolder4.resultLiveData;
            baseWrapper.observe(this, new ChangeObserver(new BindBankCallback(this, 1), 23));
        }
        ((DialogBindBankBinding) getBinding()).tvSubmit.setOnClickListener(new BindBankClickListener(this, 1));
        ResultHolder resultHolder5 = this.viewModel;
        if (!(resultHolder5 == null || resultHolder5.stateLiveData == null)) {
            ResultHolder resultHolder6 = this.viewModel;
            BaseWrapper baseWrapper2 = resultHolder6.stateLiveData;
            baseWrapper2.observe(this, new ChangeObserver(new BindBankCallback(this, 2), 23));
        }
        ((DialogBindBankBinding) getBinding()).etCode.addTextChangedListener(new FieldTextWatcher(3, this));
        ((DialogBindBankBinding) getBinding()).ivClose.setOnClickListener(new BindBankClickListener(this, 2));
    }
}

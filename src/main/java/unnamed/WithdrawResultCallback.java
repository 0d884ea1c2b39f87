/*
 * Handles the results of two withdrawal requests for WithdrawActivity as a Kotlin Function1, with
 * the mode chosen at construction. Mode 0 stores and displays the withdrawal info; any other mode
 * opens the reconfirm dialog with the calculated figures. In either mode a failed Result only
 * shows its message in a toast, and invoke always returns UnitValue.UNIT.
 */
package unnamed;

import android.os.Bundle;

import com.bw.anchor.income.withdraw.WithdrawActivity;
import com.bw.anchor.income.withdraw.WithdrawCalBean;
import com.bw.anchor.income.withdraw.WithdrawInfoBean;
import com.bw.anchor.income.withdraw.dialog.WithdrawReconfirmDialog;
import com.bw.framework.net.model.Result;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawResultCallback implements Function1 {
    public final int mode;
    public final WithdrawActivity activity;

    public WithdrawResultCallback(WithdrawActivity withdrawActivity, int i) {
        this.mode = i;
        this.activity = withdrawActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue unit = UnitValue.UNIT;
        WithdrawActivity withdrawActivity = this.activity;
        Result result = (Result) obj;
        switch (i) {
            case 0:
                int infoInit = WithdrawActivity.initMarker;
                if (result.isSuccess()) {
                    // The data is stored on the activity before showWithdrawInfo is called, so it
                    // is in place whenever that method reads it.
                    withdrawActivity.withdrawInfo = (WithdrawInfoBean) result.data;
                    withdrawActivity.showWithdrawInfo();
                } else {
                    ToastUtil.show(0, result.getMsg());
                }
                return unit;
            default:
                int calInit = WithdrawActivity.initMarker;
                if (result.isSuccess()) {
                    WithdrawBinding binding = withdrawActivity.binding;
                    if (binding != null) {
                        // Reads the amount field at the moment the result arrives and passes it to
                        // the dialog as text.
                        String amountText = String.valueOf(binding.amountInput.getText());
                        androidx.fragment.app.FragmentManager supportFragmentManager = withdrawActivity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        WithdrawCalBean withdrawCalBean = (WithdrawCalBean) result.data;
                        ViewModelProvider viewModelProvider = new ViewModelProvider(withdrawActivity);
                        Bundle bundle = new Bundle();
                        WithdrawReconfirmDialog withdrawReconfirmDialog = new WithdrawReconfirmDialog();
                        withdrawReconfirmDialog.setArguments(bundle);
                        // The dialog receives a new ViewModelProvider scoped to this activity as
                        // its confirm listener, along with the calculation data and the amount,
                        // before it is shown under the tag "GiftDialog".
                        withdrawReconfirmDialog.confirmListener = viewModelProvider;
                        withdrawReconfirmDialog.calInfo = withdrawCalBean;
                        withdrawReconfirmDialog.amountText = amountText;
                        withdrawReconfirmDialog.show(supportFragmentManager, "GiftDialog");
                    } else {
                        // An unset binding throws Kotlin's uninitialized-property error; the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ToastUtil.show(0, result.getMsg());
                }
                return unit;
        }
    }
}

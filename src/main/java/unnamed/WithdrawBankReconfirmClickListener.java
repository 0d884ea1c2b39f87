package unnamed;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.bw.anchor.incomeindia.withdraw.dialog.WithdrawBankReconfirmDialog;
import com.bw.framework.net.model.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WithdrawBankReconfirmClickListener implements View.OnClickListener {
   public final int type;
   public final WithdrawBankReconfirmDialog dialog;

   public WithdrawBankReconfirmClickListener(WithdrawBankReconfirmDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Type 0 sends the reconfirm request for the dialog's accountId and leaves the dialog open.
      // Any other type closes it.
      int type = this.type;
      WithdrawBankReconfirmDialog dialog = this.dialog;
      switch (type) {
         case 0:
            RecordAdapterHolder holder = (RecordAdapterHolder) dialog.holder.getValue();
            String accountId = dialog.accountId;
            MediatorLiveData<Result<String>> resultData = holder.resultData;
            LiveData<Result<String>> request = holder.repository.applyWithdrawal(accountId);
            Function1<Object, Unit> callback = result -> { resultData.setValue((Result<String>) result); return Unit.INSTANCE; };
            resultData.addSource(request, new ChangeObserver(callback, 10));
            break;
         default:
            dialog.dismissAllowingStateLoss();
            break;
      }
   }
}

/*
 * Click handler for the withdrawal bank reconfirmation dialog. Type 0 requests a withdrawal for
 * the dialog's account and routes the response to a WithdrawResultHandler wrapped in a
 * LoginResultObserver. Any other type dismisses the dialog, allowing state loss.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bw.anchor.incomeindia.withdraw.dialog.WithdrawBankReconfirmDialog;
import com.bw.framework.net.model.Result;

public final class WithdrawBankReconfirmClickListener implements View.OnClickListener {
   public final int type;
   public final WithdrawBankReconfirmDialog dialog;

   public WithdrawBankReconfirmClickListener(WithdrawBankReconfirmDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      WithdrawBankReconfirmDialog dialog = this.dialog;
      switch (type) {
         case 0:
            // The confirm path leaves the dialog open; the response is loaded into the holder's
            // resultData and handled by the callback.
            RecordAdapterHolder holder = (RecordAdapterHolder) dialog.holder.getValue();
            String accountId = dialog.accountId;
            RequestLiveData resultData = holder.resultData;
            MutableLiveData<Result<String>> request = holder.repository.applyWithdrawal(accountId);
            WithdrawResultHandler callback = new WithdrawResultHandler(holder, 3);
            resultData.load(request, new LoginResultObserver(callback, 10));
            break;
         default:
            dialog.dismissAllowingStateLoss();
            break;
      }
   }
}

/*
 * Handles the withdrawal reconfirm dialog's clicks by kind: kind 0 applies for the withdrawal
 * numbered in the dialog and loads the result through the view model's request live data, and any
 * other kind closes the dialog.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.income.withdraw.dialog.WithdrawReconfirmDialog;
import com.bw.framework.net.model.Result;
import androidx.lifecycle.MutableLiveData;

public final class ReconfirmClickListener implements View.OnClickListener {
   public final int kind;
   public final WithdrawReconfirmDialog dialog;


   public ReconfirmClickListener(WithdrawReconfirmDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         WithdrawReconfirmDialog owner = this.dialog;
         RecordAdapterHolder holder = (RecordAdapterHolder) owner.viewModel.getValue();
         String withdrawNo = owner.withdrawNo;
         // Throws NullPointerException when the view model has no value yet.
         holder.getClass();

         RequestLiveData launcher = holder.resultData;
         MutableLiveData<Result<String>> call = holder.repository.applyWithdrawal(withdrawNo);
         WithdrawResultHandler handler = new WithdrawResultHandler(holder, 3);
         launcher.load(call, new LoginResultObserver(handler, 10));
         break;
      default:
         // Dismissing with state loss allowed does not throw when the host has already saved its
         // state.
         this.dialog.dismissAllowingStateLoss();
      }

   }
}

/*
 * Finds the withdrawal screen's views once from an inflated root and keeps them in final fields,
 * so callers reach each view without searching the hierarchy again.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

/** Views of activity_withdraw (WithdrawActivity). */
public final class WithdrawBinding {
    public final View root;
    public final CommonTitleBar titleBar;
    public final TextView balanceText, weekText, tipsText, feeText, addressText, allButton, withdrawButton, recordsButton, remarkText;
    public final EditText amountInput;

    /**
     * Each findViewById call returns null when the root lacks that id. It throws
     * ClassCastException when the view found is not of the field's type, because the generic
     * return is cast on assignment.
     */
    public WithdrawBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.layoutTitle);
        balanceText = root.findViewById(R.id.tvBalance);
        weekText = root.findViewById(R.id.tvWeek);
        tipsText = root.findViewById(R.id.tvAmountTips);
        feeText = root.findViewById(R.id.tvFee);
        addressText = root.findViewById(R.id.tvAddress);
        amountInput = root.findViewById(R.id.etAmount);
        allButton = root.findViewById(R.id.tvAll);
        withdrawButton = root.findViewById(R.id.btnWithdraw);
        recordsButton = root.findViewById(R.id.tvRecords);
        remarkText = root.findViewById(R.id.tvRemark);
    }
}

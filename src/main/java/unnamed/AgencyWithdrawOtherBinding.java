package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

/**
 * Views of activity_agency_withdraw, shared by both agency withdraw screens: the bank screen shows the account,
 * holder and IFSC inputs, the USDT screen (ClickActionListener 7 reads its address and amount) the address.
 */
public final class AgencyWithdrawOtherBinding {
    public final View root;
    public final CommonTitleBar titleBar;
    public final TextView balanceText;
    public final EditText accountInput;
    public final EditText holderInput;
    public final EditText ifscInput;
    public final EditText addressInput;
    public final AppCompatEditText amountInput;
    public final View submitButton;
    public final View recordsButton;

    public AgencyWithdrawOtherBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.agencyWithdrawTitle);
        balanceText = root.findViewById(R.id.agencyWithdrawBalance);
        accountInput = root.findViewById(R.id.agencyWithdrawAccount);
        holderInput = root.findViewById(R.id.agencyWithdrawHolder);
        ifscInput = root.findViewById(R.id.agencyWithdrawIfsc);
        addressInput = root.findViewById(R.id.agencyWithdrawAddress);
        amountInput = root.findViewById(R.id.agencyWithdrawAmount);
        submitButton = root.findViewById(R.id.agencyWithdrawSubmit);
        recordsButton = root.findViewById(R.id.agencyWithdrawRecords);
    }
}

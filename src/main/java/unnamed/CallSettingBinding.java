/*
 * getRoot, the op6 method, returns the root constraint layout; the report row and the beauty
 * switch are final fields, set once in the constructor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.SwitchButton;

// Views of dialog_call_setting that CallSettingDialog uses.
public final class CallSettingBinding implements op6 {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutReport;
    public final SwitchButton switchBeauty;

    public CallSettingBinding(ConstraintLayout root, ConstraintLayout layoutReport, SwitchButton switchBeauty) {
        this.root = root;
        this.layoutReport = layoutReport;
        this.switchBeauty = switchBeauty;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

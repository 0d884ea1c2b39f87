/*
 * Handles the click actions of the agency phone-editing screen, with $r8$classId fixing the action
 * at construction. Ids 0 and 1 open a CountryZoneDialog, 2 asks the view model to verify the
 * current phone, and any other id submits a new number with its code. Every action reads or writes
 * state held by the activity in f$0 (binding, viewModel, currentPhone, areaCode, newPhone). The
 * verify and submit actions throw UninitializedPropertyAccessException if the activity's binding
 * has not been assigned yet.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

import com.bw.anchor.agency.AgencyEditPhoneActivity;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.anchor.mine.dialog.country.CountryZoneDialog;

public final class AgencyEditPhoneClickListener implements View.OnClickListener {
    /**
     * Set once per instance; onClick switches on it, so one class serves several buttons.
     */
    public final int $r8$classId;
    public final AgencyEditPhoneActivity f$0;

    public AgencyEditPhoneClickListener(AgencyEditPhoneActivity agencyEditPhoneActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = agencyEditPhoneActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        AgencyEditPhoneActivity agencyEditPhoneActivity = this.f$0;
        switch (i) {
            case 0:
                int i2 = AgencyEditPhoneActivity.INIT_FLAG;
                FragmentManager supportFragmentManager = agencyEditPhoneActivity.getSupportFragmentManager();
                // getClass() acts as a null check here: a null manager throws NullPointerException
                // before any dialog is built.
                supportFragmentManager.getClass();
                AutoSizeHelper autoSizeHelper = new AutoSizeHelper(3, agencyEditPhoneActivity);
                Bundle bundle = new Bundle();
                CountryZoneDialog countryZoneDialog = new CountryZoneDialog();
                countryZoneDialog.setArguments(bundle);
                // The listener is assigned after construction and before show, so it is in place
                // when the dialog appears.
                countryZoneDialog.listener = autoSizeHelper;
                countryZoneDialog.show(supportFragmentManager, "GiftDialog");
                return;
            case 1:
                int i3 = AgencyEditPhoneActivity.INIT_FLAG;
                FragmentManager supportFragmentManager2 = agencyEditPhoneActivity.getSupportFragmentManager();
                supportFragmentManager2.getClass();
                // Case 1 differs from case 0 only in its listener: zone picks go straight to the
                // activity's onNewZoneSelected.
                CountrySelectListener typedWrapper = agencyEditPhoneActivity::onNewZoneSelected;
                Bundle zoneArg = new Bundle();
                CountryZoneDialog zoneZoneDialog = new CountryZoneDialog();
                zoneZoneDialog.setArguments(zoneArg);
                zoneZoneDialog.listener = typedWrapper;
                zoneZoneDialog.show(supportFragmentManager2, "GiftDialog");
                return;
            case 2:
                // Nothing is sent when currentPhone is null or empty, since TextUtils.isEmpty
                // covers both.
                if (!TextUtils.isEmpty(agencyEditPhoneActivity.currentPhone)) {
                    LayoutBinding3 layoutBinding3 = agencyEditPhoneActivity.binding;
                    if (layoutBinding3 == null) {
                        // Throws when binding was never assigned, so the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String strValueOf = layoutBinding3.inputField.getText().toString();
                    AgencyViewModel agencyViewModel = agencyEditPhoneActivity.viewModel;
                    // A null viewModel skips the request without any feedback.
                    if (agencyViewModel != null) {
                        String str = agencyEditPhoneActivity.currentPhone;
                        str.getClass();
                        // Sends the stored currentPhone together with whatever text is in
                        // inputField at click time.
                        agencyViewModel.requireVerifyPhone(str, strValueOf);
                    }
                }
                break;
            default:
                String areaCode = agencyEditPhoneActivity.areaCode;
                LayoutBinding3 phoneBinding = agencyEditPhoneActivity.binding;
                if (phoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For example, areaCode "44" and typed "7700" give "447700". newPhone is stored
                // even when the update below is skipped.
                agencyEditPhoneActivity.newPhone = areaCode + phoneBinding.phoneNumberInput.getText();
                LayoutBinding3 codeBinding = agencyEditPhoneActivity.binding;
                if (codeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The cast throws ClassCastException if verifyCodeInput holds a view that is not
                // an EditText.
                String codeText = ((EditText) codeBinding.verifyCodeInput).getText().toString();
                // The update goes out only when the typed number and code are both non-empty.
                if (!TextUtils.isEmpty(phoneBinding.phoneNumberInput.getText()) && !TextUtils.isEmpty(codeText)) {
                    AgencyViewModel agencyViewModel2 = agencyEditPhoneActivity.viewModel;
                    // A null viewModel drops the update silently.
                    if (agencyViewModel2 != null) {
                        String phone = agencyEditPhoneActivity.newPhone;
                        agencyViewModel2.updatePhone(phone, codeText);
                    }
                }
                break;
        }
    }
}

/*
 * Holds the phone login screen's views as final fields, set once by the constructor.
 * PhoneTextWatcher reads etPhone and etOtp through it and enables btnGetOtp and btnLogin from
 * their contents.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.mine.widget.CountryZoneView;

// View binding of fragment_login_phone.
public final class PhoneLoginFragmentBinding {
    public final ConstraintLayout root;
    public final TextView btnGetOtp;
    public final TextView btnLogin;
    public final AppCompatImageView ivBack;
    public final EditText etOtp;
    public final AppCompatEditText etPhone;
    public final View lineView;
    public final CountryZoneView viewCountryZone;

    /**
     * Arguments are stored as given, with no null checks; since several share a type, swapping two
     * of them compiles but wires the wrong view.
     */
    public PhoneLoginFragmentBinding(ConstraintLayout root, TextView btnGetOtp, TextView btnLogin, AppCompatImageView ivBack,
                                     EditText etOtp, AppCompatEditText etPhone, View lineView, CountryZoneView viewCountryZone) {
        this.root = root;
        this.btnGetOtp = btnGetOtp;
        this.btnLogin = btnLogin;
        this.ivBack = ivBack;
        this.etOtp = etOtp;
        this.etPhone = etPhone;
        this.lineView = lineView;
        this.viewCountryZone = viewCountryZone;
    }
}

package unnamed;

import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.clive.login.LoginViewModel;
import com.bw.clive.login.PhoneLoginFragment;
import com.cLive.video.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many roles, chosen by kind, and target holds the object for that role. Each
 * method casts target to the type its role expects, so calling a method on a wrapper built for
 * another kind throws ClassCastException.
 */
public class ComponentWrapper implements CountrySelectListener {
    public final int kind;
    public final Object target;

    @Override
    public void onCountrySelected(CountryBean bean) {
        PhoneLoginFragment fragment = (PhoneLoginFragment) this.target;
        String phonePrefix = bean.getPhonePrefix();
        // A country with no phone prefix falls back to the default zone code resource.
        fragment.zoneCode = phonePrefix == null ? ResourceHelper.getString(R.string.login_zone_code) : phonePrefix;
        LoginViewModel viewModel = fragment.loginViewModel;
        if (viewModel != null) {
            viewModel.setCurrentCountryZone(bean);
        }
        PhoneLoginFragmentBinding binding = fragment.binding;
        // binding must be set by this point. A null binding throws instead of updating the view.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.viewCountryZone.setCountryBean(bean);
    }

    public ComponentWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

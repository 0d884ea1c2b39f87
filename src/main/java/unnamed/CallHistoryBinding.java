package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

// A three-view binding; kind 9 is view_country_zone (CountryZoneView): flag and phone prefix.
public final class CallHistoryBinding {
    public final View root;
    public final View ivCountry;
    public final View tvCountryCode;
    public final int kind;

    public CallHistoryBinding(ConstraintLayout root, View ivCountry, View tvCountryCode, int kind) {
        this.root = root;
        this.ivCountry = ivCountry;
        this.tvCountryCode = tvCountryCode;
        this.kind = kind;
    }
}

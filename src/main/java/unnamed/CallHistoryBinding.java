package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

// A three-view binding; kind 9 is view_country_zone (CountryZoneView): flag and phone prefix; kind 4 is
// fragment_call_history: refresh layout and list.
public final class CallHistoryBinding {
    public final View root;
    public final View ivCountry;
    public final View tvCountryCode;
    public final View refreshLayout;
    public final View rvCallHistory;
    public final int kind;

    public CallHistoryBinding(ConstraintLayout root, View ivCountry, View tvCountryCode, int kind) {
        this.root = root;
        this.ivCountry = ivCountry;
        this.tvCountryCode = tvCountryCode;
        this.refreshLayout = ivCountry;
        this.rvCallHistory = tvCountryCode;
        this.kind = kind;
    }
}

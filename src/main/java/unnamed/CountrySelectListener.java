package unnamed;

import com.bw.anchor.mine.dialog.country.CountryBean;

// Receives the country picked in CountryZoneDialog.
public interface CountrySelectListener {
    void onCountrySelected(CountryBean bean);
}

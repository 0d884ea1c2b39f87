package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one list row of the merged MultiTypeItemAdapter/MultiItemAdapter, as their view-type cases look them up. */
public final class CountryItemBinding implements op6 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivCountry;
    public final AppCompatTextView tvCountry;
    public final AppCompatTextView tvCountryCode;

    public CountryItemBinding(ConstraintLayout root, AppCompatImageView ivCountry, AppCompatTextView tvCountry, AppCompatTextView tvCountryCode) {
        this.root = root;
        this.ivCountry = ivCountry;
        this.tvCountry = tvCountry;
        this.tvCountryCode = tvCountryCode;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

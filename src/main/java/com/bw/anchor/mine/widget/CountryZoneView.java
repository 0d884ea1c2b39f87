/*
 * Shows a country flag beside a dialing-code text. The constructor inflates the layout and
 * requires three children: the flag, the ivCountryOpen image and the code text. It starts with a
 * bundled India flag and the login country-code string. setCountryBean later replaces both from a
 * CountryBean, so the row always shows either the default pair or the last bean passed in.
 * Construction fails if any of the three views is missing.
 */
package com.bw.anchor.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.cLive.video.R;

import unnamed.AppContext;
import unnamed.CallHistoryBinding;
import unnamed.Logger2;
import unnamed.ViewUtils;

public final class CountryZoneView extends ConstraintLayout {

    @NonNull
    public final CallHistoryBinding binding;

    public CountryZoneView(@NonNull Context context) {
        this(context, null);
    }

    public CountryZoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CountryZoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this view as the parent attaches the layout and returns this view, which is why
        // root can be cast to ConstraintLayout.
        View root = View.inflate(getContext(), R.layout.view_country_zone, this);
        int missingId = R.id.ivCountry;
        AppCompatImageView ivCountry = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCountry, root);
        if (ivCountry != null) {
            missingId = R.id.ivCountryOpen;
            // ivCountryOpen is only checked for presence; it is not kept in the binding, so
            // nothing here changes it later.
            if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCountryOpen, root) != null) {
                missingId = R.id.tvCountryCode;
                TextView tvCountryCode = (TextView) ViewUtils.findChildViewById(R.id.tvCountryCode, root);
                if (tvCountryCode != null) {
                    this.binding = new CallHistoryBinding((ConstraintLayout) root, ivCountry, tvCountryCode, 9);
                    // Defaults shown until setCountryBean is first called.
                    ivCountry.setImageResource(R.drawable.icon_country_india);
                    String string = AppContext.get().getString(R.string.login_country_code);
                    tvCountryCode.setText(string);
                    return;
                }
            }
        }
        // Reached only if a lookup returned null. missingId names the first absent view, and
        // throwing null raises a NullPointerException.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * The prefix text changes at once, while the flag loads asynchronously through Glide. The same
     * placeholder drawable shows while loading and is passed to error(...).
     */
    public final void setCountryBean(@NonNull CountryBean bean) {
        ((TextView) this.binding.tvCountryCode).setText(bean.getPhonePrefixStr());
        ((RequestBuilder) ((RequestBuilder) Glide.with(((ConstraintLayout) binding.root).getContext()).load(bean.getCountryUrl())
                .error(R.drawable.shape_default_img_placeholder)).placeholder(R.drawable.shape_default_img_placeholder))
                .into((AppCompatImageView) binding.ivCountry);
    }
}

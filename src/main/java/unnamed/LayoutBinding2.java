/*
 * Holds the views of several different screen layouts in one binding type, and variant records
 * which layout an instance was built for. Five constructors fix variant at 0, 1, 2, 3 or 5, and
 * one takes it as an argument. Each constructor assigns its widgets to the same nine View fields.
 * Parameter names do not always match the fields they fill, so one field holds different widgets
 * in different variants. getRoot returns rootView for every variant.
 */
package unnamed;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.mine.widget.CountryZoneView;
import com.bw.widget.CommonTitleBar;
import com.bw.widget.ImageTextButton;

public final class LayoutBinding2 implements op6 {
    /**
     * Identifies which constructor, and so which layout, filled the fields. Within this class it
     * is read only by getRoot's switch, which has no cases.
     */
    public final int variant;

    public final ConstraintLayout rootView;
    /**
     * Every view field is typed as plain View, so callers must cast to whatever widget the
     * constructor for the instance's variant stored there.
     */
    public final View primaryView;
    public final View secondaryView;
    public final View dividerView;
    public final View titleBar;
    public final View actionView;
    public final View labelView;
    public final View captionView;
    public final View contentView;

    /**
     * Variant 1. Parameters are rotated among the fields: primaryView goes to labelView,
     * secondaryView to primaryView, dividerView to secondaryView, actionView to dividerView and
     * labelView to actionView. For example, the TextView argument ends up in labelView and the
     * first EditText in primaryView, while the CountryZoneView lands in contentView.
     */
    public LayoutBinding2(
        ConstraintLayout rootView, TextView primaryView, EditText secondaryView,
        EditText dividerView, CommonTitleBar titleBar, View actionView, 
        View labelView, TextView captionView, CountryZoneView contentView) {
        this.variant = 1;
        this.rootView = rootView;
        this.labelView = primaryView;
        this.primaryView = secondaryView;
        this.secondaryView = dividerView;
        this.titleBar = titleBar;
        this.dividerView = actionView;
        this.actionView = labelView;
        this.captionView = captionView;
        this.contentView = contentView;
    }

    /**
     * General form: the caller supplies variant, and each parameter goes to the field of the same
     * name. Keeping variant consistent with the widgets passed is up to the caller.
     */
    public LayoutBinding2(ConstraintLayout rootView, View primaryView, ViewGroup secondaryView,
                       ViewGroup dividerView, ViewGroup titleBar, AppCompatTextView actionView, AppCompatTextView labelView, 
                       AppCompatTextView captionView, View contentView, int variant) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.dividerView = dividerView;
        this.titleBar = titleBar;
        this.actionView = actionView;
        this.labelView = labelView;
        this.captionView = captionView;
        this.contentView = contentView;
        this.variant = variant;
    }

    /**
     * Variant 0. Each parameter goes to the same-named field, with the ImageTextButton in
     * contentView and the CommonTitleBar in titleBar.
     */
    public LayoutBinding2(
        ConstraintLayout rootView,ConstraintLayout primaryView,ConstraintLayout secondaryView,
        CommonTitleBar titleBar,ConstraintLayout dividerView,LinearLayout actionView,
        TextView labelView,AppCompatImageView captionView,
        ImageTextButton contentView
    ) {
        this.variant = 0;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.titleBar   = titleBar;
        this.dividerView  = dividerView;
        this.actionView = actionView;
        this.labelView   = labelView;
        this.captionView = captionView;
        this.contentView = contentView;
    }

    /**
     * Variant 3. The TextureView is stored in titleBar, so in this variant titleBar is not a
     * CommonTitleBar, and the first image view goes to captionView.
     */
    public LayoutBinding2(ConstraintLayout rootView,AppCompatImageView captionView,AppCompatImageView primaryView,AppCompatTextView secondaryView,
                          AppCompatImageView dividerView,TextureView titleBar,AppCompatTextView actionView,AppCompatTextView labelView,AppCompatTextView contentView) {
        this.variant = 3;
        this.rootView = rootView;
        this.captionView = captionView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.dividerView = dividerView;
        this.titleBar = titleBar;
        this.actionView = actionView;
        this.labelView = labelView;
        this.contentView = contentView;
    }

    /**
     * Variant 2. The parameter order differs from the field order, but each parameter still goes
     * to the same-named field.
     */
    public LayoutBinding2(ConstraintLayout rootView, TextView labelView, AppCompatImageView captionView,
                          AppCompatImageView secondaryView, AppCompatImageView dividerView, ConstraintLayout primaryView,
                          CommonTitleBar titleBar, AppCompatTextView actionView, AppCompatTextView contentView) {
        this.variant = 2;
        this.rootView = rootView;
        this.labelView = labelView;
        this.captionView = captionView;
        this.secondaryView = secondaryView;
        this.dividerView = dividerView;
        this.primaryView = primaryView;
        this.titleBar = titleBar;
        this.actionView = actionView;
        this.contentView = contentView;
    }

    /**
     * Variant 5. The CheckBox goes into secondaryView, and the two EditTexts go into dividerView
     * and titleBar.
     */
    public LayoutBinding2(
        ConstraintLayout rootView, CheckBox secondaryView, EditText dividerView, EditText titleBar,
        AppCompatImageView captionView, AppCompatImageView actionView, AppCompatImageView labelView,
        ConstraintLayout primaryView, AppCompatTextView contentView
    ) {
        this.variant = 5;
        this.rootView = rootView;
        this.secondaryView = secondaryView;
        this.dividerView = dividerView;
        this.titleBar = titleBar;
        this.captionView = captionView;
        this.actionView = actionView;
        this.labelView = labelView;
        this.primaryView = primaryView;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        // The switch has no cases, so control always falls through and returns rootView, whatever
        // the variant.
        switch(this.variant) {
        }
        return this.rootView;
    }
}

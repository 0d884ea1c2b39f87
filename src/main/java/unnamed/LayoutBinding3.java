/*
 * Holds the views of two different screen layouts in one set of shared fields. Each constructor
 * takes its own layout's views in its own order and records which layout it came from in
 * layoutVariant, 0 or 1. The fields are typed by common supertypes, so one field can hold
 * different widget kinds depending on the constructor; clearButton, for example, is an EditText in
 * variant 0 and an AppCompatImageView in variant 1. getRoot returns the root ConstraintLayout for
 * either variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.mine.widget.CountryZoneView;
import com.bw.widget.CommonTitleBar;

public final class LayoutBinding3 {
    /**
     * 0 when built by the first constructor and 1 when built by the second; getRoot does not
     * depend on it.
     */
    public final int layoutVariant;
    public final ConstraintLayout rootView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText inputField;
    /**
     * Holds an EditText in variant 0 and an AppCompatImageView in variant 1, so a caller that
     * needs the concrete type must check layoutVariant before casting.
     */
    public final View clearButton;
    public final AppCompatEditText searchInput;
    public final View dividerView;
    /**
     * A LinearLayout in variant 0 and a ScrollView in variant 1.
     */
    public final ViewGroup contentContainer;
    public final CommonTitleBar titleBar;
    public final View firstDivider;
    public final View secondDivider;
    public final TextView hintText;
    public final TextView countText;
    public final AppCompatTextView zoneLabel;
    public final View zoneSelectorA;
    public final View zoneSelectorB;
    /** AgencyEditPhoneActivity: the new phone and its code (inputField holds the current phone's code). */
    public EditText phoneNumberInput, verifyCodeInput;

    /**
     * Variant 0: dividerView is a ConstraintLayout, clearButton an EditText and both zone
     * selectors are CountryZoneView. Neither constructor sets the phone fields, so they start as
     * null.
     */
    public LayoutBinding3(ConstraintLayout rootView, TextView titleView, TextView subtitleView, EditText inputField, EditText clearButton,
                           AppCompatEditText searchInput, ConstraintLayout dividerView, LinearLayout contentContainer, CommonTitleBar titleBar,
                           View firstDivider, View secondDivider, TextView hintText, TextView countText, AppCompatTextView zoneLabel,
                           CountryZoneView zoneSelectorA, CountryZoneView zoneSelectorB) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.dividerView = dividerView;
        this.contentContainer = contentContainer;
        this.titleBar = titleBar;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.hintText = hintText;
        this.countText = countText;
        this.zoneLabel = zoneLabel;
        this.zoneSelectorA = zoneSelectorA;
        this.zoneSelectorB = zoneSelectorB;
        this.layoutVariant = 0;
    }

    /**
     * Variant 1 takes its views in a different order: searchInput, dividerView, hintText and
     * countText are all AppCompatEditText, while firstDivider, secondDivider and both zone
     * selectors are AppCompatTextView.
     */
    public LayoutBinding3(ConstraintLayout rootView, AppCompatEditText searchInput, AppCompatEditText dividerView, AppCompatEditText hintText,
                           AppCompatEditText countText, EditText inputField, AppCompatImageView clearButton, CommonTitleBar titleBar,
                           ScrollView contentContainer, AppCompatTextView zoneLabel, AppCompatTextView firstDivider, AppCompatTextView secondDivider,
                           AppCompatTextView zoneSelectorA, AppCompatTextView zoneSelectorB, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.dividerView = dividerView;
        this.hintText = hintText;
        this.countText = countText;
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.titleBar = titleBar;
        this.contentContainer = contentContainer;
        this.zoneLabel = zoneLabel;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.zoneSelectorA = zoneSelectorA;
        this.zoneSelectorB = zoneSelectorB;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.layoutVariant = 1;
    }

    public final View getRoot() {
        // The switch has only a default branch, so every variant returns the same rootView.
        switch (layoutVariant) {
            default:
                return rootView;
        }
    }
}

/*
 * Draws a three-step progress indicator: it inflates a fixed layout of three step labels joined by
 * two connector views, then recolours them for whichever step the caller passes to setStep. The
 * constructors only build the layout and look up its children, and setStep reads them through the
 * binding. If any child is missing from the layout, construction stops after logging that child's
 * resource name, so the layout and the expected ids must stay in step.
 */
package com.bw.anchor.verification.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

import unnamed.DefaultArgsMarker;
import unnamed.Logger2;
import unnamed.ViewUtils;
import unnamed.VerificationStepBinding;

public final class VerificationStepView extends ConstraintLayout {
    /**
     * Holds the three step labels and the two connectors found at construction; setStep reads
     * every one of them, so it is set before any constructor returns normally.
     */
    public final VerificationStepBinding binding;

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0, so
     * mask 6 resets both and mask 4 resets only the style; the marker argument is not read.
     */
    public VerificationStepView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultArgsMarker defaultArgsMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public VerificationStepView(Context context) {
        // Mask 6 sets both bits, so this calls the three-argument constructor with a null
        // attribute set and style 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultArgsMarker) null);
    }

    public VerificationStepView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and sets only the style to 0.
        this(context, attributeSet, 0, 4, (DefaultArgsMarker) null);
    }

    public VerificationStepView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with this as the parent attaches the layout to this view, and the lookups
        // below search the returned root.
        View root = View.inflate(getContext(), R.layout.view_verification_step, this);
        // missingId is advanced before each lookup, so if a lookup fails it names the view that
        // was not found; for example, if tvStep2 is absent, tvStep1 succeeds, missingId becomes
        // tvStep2 and that name is logged.
        int missingId = R.id.tvStep1;
        AppCompatTextView tvStep1 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStep1, root);
        if (tvStep1 != null) {
            missingId = R.id.tvStep2;
            AppCompatTextView tvStep2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStep2, root);
            if (tvStep2 != null) {
                missingId = R.id.tvStep3;
                AppCompatTextView tvStep3 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStep3, root);
                if (tvStep3 != null) {
                    missingId = R.id.viewStep12;
                    View viewStep12 = ViewUtils.findChildViewById(R.id.viewStep12, root);
                    if (viewStep12 != null) {
                        missingId = R.id.viewStep23;
                        View viewStep23 = ViewUtils.findChildViewById(R.id.viewStep23, root);
                        if (viewStep23 != null) {
                            this.binding = new VerificationStepBinding((ConstraintLayout) root, tvStep1, tvStep2, tvStep3, viewStep12, viewStep23);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and binding is left unassigned.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Step 1 to 3 marks that step with the current drawable and colour #BB6EED, steps before it
     * with the select drawable and #FFFFFF, and steps after it with the normal drawable and
     * #CCCCCC. A connector uses the select drawable once the step on its left is finished,
     * otherwise the flat #CCCCCC colour. Step 0 paints all three as selected, and any other value
     * paints all three as normal.
     */
    public final void setStep(int step) {
        switch (step) {
            case 0: {
                AppCompatTextView step1 = (AppCompatTextView) this.binding.tvStep1;
                AppCompatTextView step2 = (AppCompatTextView) this.binding.tvStep2;
                AppCompatTextView step3 = (AppCompatTextView) this.binding.tvStep3;
                step1.setBackgroundResource(R.drawable.shape_bg_step_select);
                step1.setTextColor(Color.parseColor("#FFFFFF"));
                this.binding.viewStep12.setBackgroundResource(R.drawable.shape_bg_step_select);
                step2.setBackgroundResource(R.drawable.shape_bg_step_select);
                step2.setTextColor(Color.parseColor("#FFFFFF"));
                this.binding.viewStep23.setBackgroundResource(R.drawable.shape_bg_step_select);
                step3.setBackgroundResource(R.drawable.shape_bg_step_select);
                step3.setTextColor(Color.parseColor("#FFFFFF"));
                return;
            }
            // Only step 1 is current, so both connectors stay grey.
            case 1: {
                AppCompatTextView step1 = (AppCompatTextView) this.binding.tvStep1;
                AppCompatTextView step2 = (AppCompatTextView) this.binding.tvStep2;
                AppCompatTextView step3 = (AppCompatTextView) this.binding.tvStep3;
                step1.setBackgroundResource(R.drawable.shape_bg_step_current);
                step1.setTextColor(Color.parseColor("#BB6EED"));
                this.binding.viewStep12.setBackgroundColor(Color.parseColor("#CCCCCC"));
                step2.setBackgroundResource(R.drawable.shape_bg_step_normal);
                step2.setTextColor(Color.parseColor("#CCCCCC"));
                this.binding.viewStep23.setBackgroundColor(Color.parseColor("#CCCCCC"));
                step3.setBackgroundResource(R.drawable.shape_bg_step_normal);
                step3.setTextColor(Color.parseColor("#CCCCCC"));
                return;
            }
            // Step 1 is done, so the first connector takes the select drawable while the second
            // stays grey until step 3.
            case 2: {
                AppCompatTextView step1 = (AppCompatTextView) this.binding.tvStep1;
                AppCompatTextView step2 = (AppCompatTextView) this.binding.tvStep2;
                AppCompatTextView step3 = (AppCompatTextView) this.binding.tvStep3;
                step1.setBackgroundResource(R.drawable.shape_bg_step_select);
                step1.setTextColor(Color.parseColor("#FFFFFF"));
                this.binding.viewStep12.setBackgroundResource(R.drawable.shape_bg_step_select);
                step2.setBackgroundResource(R.drawable.shape_bg_step_current);
                step2.setTextColor(Color.parseColor("#BB6EED"));
                this.binding.viewStep23.setBackgroundColor(Color.parseColor("#CCCCCC"));
                step3.setBackgroundResource(R.drawable.shape_bg_step_normal);
                step3.setTextColor(Color.parseColor("#CCCCCC"));
                return;
            }
            // Steps 1 and 2 are done, so both connectors use the select drawable and only the last
            // label shows the current style.
            case 3: {
                AppCompatTextView step1 = (AppCompatTextView) this.binding.tvStep1;
                AppCompatTextView step2 = (AppCompatTextView) this.binding.tvStep2;
                AppCompatTextView step3 = (AppCompatTextView) this.binding.tvStep3;
                step1.setBackgroundResource(R.drawable.shape_bg_step_select);
                step1.setTextColor(Color.parseColor("#FFFFFF"));
                this.binding.viewStep12.setBackgroundResource(R.drawable.shape_bg_step_select);
                step2.setBackgroundResource(R.drawable.shape_bg_step_select);
                step2.setTextColor(Color.parseColor("#FFFFFF"));
                this.binding.viewStep23.setBackgroundResource(R.drawable.shape_bg_step_select);
                step3.setBackgroundResource(R.drawable.shape_bg_step_current);
                step3.setTextColor(Color.parseColor("#BB6EED"));
                return;
            }
            // Covers negative values and anything above 3, giving the same all-grey look as the
            // later steps in case 1.
            default: {
                AppCompatTextView step1 = (AppCompatTextView) this.binding.tvStep1;
                AppCompatTextView step2 = (AppCompatTextView) this.binding.tvStep2;
                AppCompatTextView step3 = (AppCompatTextView) this.binding.tvStep3;
                step1.setBackgroundResource(R.drawable.shape_bg_step_normal);
                step1.setTextColor(Color.parseColor("#CCCCCC"));
                this.binding.viewStep12.setBackgroundColor(Color.parseColor("#CCCCCC"));
                step2.setBackgroundResource(R.drawable.shape_bg_step_normal);
                step2.setTextColor(Color.parseColor("#CCCCCC"));
                this.binding.viewStep23.setBackgroundColor(Color.parseColor("#CCCCCC"));
                step3.setBackgroundResource(R.drawable.shape_bg_step_normal);
                step3.setTextColor(Color.parseColor("#CCCCCC"));
                return;
            }
        }
    }
}

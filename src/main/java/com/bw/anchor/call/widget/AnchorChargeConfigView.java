/*
 * Inflates a panel that shows a current and a next charge tier, and fills each tier from an
 * AnchorChargeConfigBean. The constructor chain resolves any defaulted arguments, inflates the
 * layout into this view, checks that each required child exists and builds the binding. It also
 * clears the four tier texts, so nothing shows until data arrives. setCurrentData and setNextData
 * can be called in any order and as often as needed; each call overwrites the text left by the
 * previous one.
 */
package com.bw.anchor.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.call.pojo.AnchorChargeConfigBean;
import com.cLive.video.R;

import unnamed.ConversationBinding2;
import unnamed.DefaultArgsMarker;
import unnamed.Logger2;
import unnamed.ViewUtils;

public final class AnchorChargeConfigView extends ConstraintLayout {

    /**
     * Holds the inflated root and the four text views that the setters write. It is assigned only
     * after every required child has been found.
     */
    public final ConversationBinding2 binding;

    public AnchorChargeConfigView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AnchorChargeConfigView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Resolves defaulted arguments from the bit mask. Bit 2 replaces attrs with null and bit 4
     * replaces defStyleAttr with 0, so mask 6 ends with null and 0, while mask 4 keeps attrs and
     * uses 0. The marker is never read.
     */
    public AnchorChargeConfigView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public AnchorChargeConfigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this view as the parent attaches the layout's children directly to it, so root
        // is this view and the lookups below search inside it.
        View root = View.inflate(getContext(), R.layout.view_anchor_charge_config, this);
        // Every child of the layout is required; the id of the first missing one is reported.
        int missingId = R.id.ivBeanCurrent;
        if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivBeanCurrent, root) != null) {
            missingId = R.id.ivBeanNext;
            if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivBeanNext, root) != null) {
                missingId = R.id.layoutConfigCurrent;
                if ((ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutConfigCurrent, root) != null) {
                    missingId = R.id.tvBeanCurrent;
                    TextView textView = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBeanCurrent, root);
                    if (textView != null) {
                        missingId = R.id.tvBeanCurrentTime;
                        TextView textView2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBeanCurrentTime, root);
                        if (textView2 != null) {
                            missingId = R.id.tvBeanCurrentUnit;
                            if ((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBeanCurrentUnit, root) != null) {
                                missingId = R.id.tvBeanNext;
                                TextView textView3 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBeanNext, root);
                                if (textView3 != null) {
                                    missingId = R.id.tvBeanNextTime;
                                    TextView textView4 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBeanNextTime, root);
                                    if (textView4 != null) {
                                        missingId = R.id.tvBeanNextUnit;
                                        if ((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBeanNextUnit, root) != null) {
                                            this.binding = new ConversationBinding2((ConstraintLayout) root, textView, textView2, textView3, textView4, 9);
                                            // The amount and duration texts start empty and stay
                                            // empty until the matching setter runs.
                                            textView.setText("");
                                            textView2.setText("");
                                            textView3.setText("");
                                            textView4.setText("");
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of missingId is logged, then
        // construction ends in an exception, so no partly bound view is returned.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Shows the diamond amount as a plain number and the minimum seconds between a ≥ prefix and an
     * s suffix, so minSecond 30 displays ≥30s. The bean's getters are called directly, so the bean
     * must not be null.
     */
    public final void setCurrentData(AnchorChargeConfigBean anchorChargeConfigBean) {
        ConversationBinding2 binding = this.binding;
        ((AppCompatTextView) binding.currentDiamond).setText(String.valueOf(anchorChargeConfigBean.getDiamond()));
        ((AppCompatTextView) binding.currentTime).setText('≥' + String.valueOf(anchorChargeConfigBean.getMinSecond()) + "s");
    }

    /**
     * Uses the same formatting as setCurrentData but writes to the next-tier views; for example,
     * minSecond 60 displays ≥60s.
     */
    public final void setNextData(AnchorChargeConfigBean anchorChargeConfigBean) {
        ConversationBinding2 binding = this.binding;
        ((AppCompatTextView) binding.nextDiamond).setText(String.valueOf(anchorChargeConfigBean.getDiamond()));
        ((AppCompatTextView) binding.nextTime).setText('≥' + String.valueOf(anchorChargeConfigBean.getMinSecond()) + "s");
    }
}

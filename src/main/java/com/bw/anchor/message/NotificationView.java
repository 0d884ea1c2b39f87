/*
 * Header view that inflates its own layout, checks that the bg and btn children exist and makes
 * the whole header clickable. The one- and two-argument constructors route through the
 * default-argument bridge to the three-argument one.
 */
package com.bw.anchor.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

import unnamed.IntClickListener;
import unnamed.Logger2;
import unnamed.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationView extends ConstraintLayout {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public NotificationView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attributeSet and the style argument take their
        // defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public NotificationView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style argument, to 0, and keeps the given attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public NotificationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View view = View.inflate(context, R.layout.notification_header, this);
        int missingId = R.id.bg;
        ConstraintLayout bg = (ConstraintLayout) ViewUtils.findChildViewById(R.id.bg, view);
        if (bg != null) {
            missingId = R.id.btn;
            TextView btn = (TextView) ViewUtils.findChildViewById(R.id.btn, view);
            if (btn != null) {
                // The listener is set on the whole header, not only on btn.
                setOnClickListener(new IntClickListener(29, context));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        Logger2.error("Missing required view with ID: " + resourceName);
        // throw null raises a NullPointerException, so construction fails when either child is
        // missing.
        throw null;
    }

    // Default-argument bridge: bits in mask mark the arguments to replace with defaults
    public NotificationView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }
}

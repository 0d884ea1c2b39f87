/*
 * LinearLayout that applies every system window inset except the top one, so its content is not
 * pushed down below the status bar. Its constructors use the same default-mask pattern and end in
 * the three-argument one.
 */
package com.bw.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FitSystemWindowsLinearLayout extends LinearLayout {

    public FitSystemWindowsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public final boolean fitSystemWindows(Rect insets) {
        // The caller's Rect is changed in place before the superclass applies the remaining left,
        // right and bottom insets.
        insets.top = 0;
        return super.fitSystemWindows(insets);
    }

    public FitSystemWindowsLinearLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    public FitSystemWindowsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FitSystemWindowsLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
}

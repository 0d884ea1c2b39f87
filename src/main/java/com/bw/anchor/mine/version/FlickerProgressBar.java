package com.bw.anchor.mine.version;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The version dialog's download bar: a horizontal progress bar of 0 to 100. */
public class FlickerProgressBar extends ProgressBar {
    public FlickerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}

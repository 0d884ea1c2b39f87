/*
 * An on/off switch that remembers its change listener. setCheckedNoEvent can then detach the
 * listener, change the state and reattach it, so code can set the state without the listener
 * running.
 */
package com.bw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/** An on/off switch whose state can also be set without telling its listener. */
public class SwitchButton extends SwitchCompat {
    /**
     * This is the last listener given to setOnCheckedChangeListener, and setCheckedNoEvent
     * restores it.
     */
    private CompoundButton.OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedNoEvent(boolean checked) {
        // This calls super directly so the stored listener is kept; going through the override
        // would overwrite it with null.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }
}

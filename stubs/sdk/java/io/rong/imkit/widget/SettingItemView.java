// Stand-in for the RongCloud IM kit (io.rong.imkit.widget.SettingItemView): a settings row of a title and a switch; the switch listener
// hears the user's changes, not setCheckedImmediatelyWithOutEvent's.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class SettingItemView extends LinearLayout {
    private final TextView title;
    private final Switch switchButton;
    private CompoundButton.OnCheckedChangeListener listener;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        title = new TextView(context);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchButton = new Switch(context);
        addView(switchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        switchButton.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) listener.onCheckedChanged(button, checked);
        });
    }

    public void setValue(CharSequence text) {
        title.setText(text);
    }

    public void setSwitchCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setCheckedImmediatelyWithOutEvent(boolean checked) {
        CompoundButton.OnCheckedChangeListener saved = listener;
        listener = null;
        switchButton.setChecked(checked);
        listener = saved;
    }
}

// Stand-in for the Android-PickerView library's OptionsPickerView (contrarywind, not served by any registry): one
// wheel of options, shown as the builder's custom layout in a dialog. Its wheel (id "options1") is a framework
// NumberPicker here instead of the library's WheelView; returnData() hands the selected index to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.cLive.video.R;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker wheel;
    private final View root;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        root = LayoutInflater.from(options.context).inflate(options.layoutRes, null, false);
        wheel = root.findViewById(R.id.options1);
        if (options.customListener != null) options.customListener.customLayout(root);
        dialog = new Dialog(options.context);
        dialog.setContentView(root);
    }

    public void setPicker(List<T> items) {
        String[] labels = new String[Math.max(1, items.size())];
        for (int i = 0; i < items.size(); i++) labels[i] = String.valueOf(items.get(i));
        if (items.isEmpty()) labels[0] = "";
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    public void setSelectOptions(int option1) {
        wheel.setValue(option1);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void returnData() {
        options.listener.onOptionsSelect(wheel.getValue(), 0, 0, root);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

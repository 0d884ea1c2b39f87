// Stand-in for the Android-PickerView library (contrarywind, not served by any registry): the option picker's
// result listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

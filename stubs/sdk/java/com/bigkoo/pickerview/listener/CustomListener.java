// Stand-in for the Android-PickerView library (contrarywind, not served by any registry): binds a custom layout's
// own views (its confirm and cancel buttons) once the picker has inflated it.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

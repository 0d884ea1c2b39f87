// Stand-in for the Android-PickerView library's TimePickerView (contrarywind, not served by any registry), under
// the obfuscated names the app calls: h() shows the custom layout (its "timepicker" DatePicker set to the options'
// date and range) in a dialog, e() hands the picked date to the listener, a() dismisses.
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public final class za4 {
    private final ch4 options;
    private Dialog dialog;
    private DatePicker picker;

    za4(ch4 options) {
        this.options = options;
    }

    public void h() {
        View view = LayoutInflater.from(options.context).inflate(options.o, null, false);
        picker = view.findViewById(com.cLive.video.R.id.timepicker);
        if (options.g != null) picker.setMinDate(options.g.getTimeInMillis());
        if (options.h != null) picker.setMaxDate(options.h.getTimeInMillis());
        Calendar date = options.f != null ? options.f : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (options.c != null) options.c.bindView(view);
        dialog = new Dialog(options.context);
        dialog.setContentView(view);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void e() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        options.listener.onDateSelected(date.getTime());
    }

    public void a() {
        if (dialog != null) dialog.dismiss();
    }
}

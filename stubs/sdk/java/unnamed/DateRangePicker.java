// Stand-in for the calendar date-range picker library that the agency records use (not served by any registry),
// under the name the app calls: a dialog of two date pickers (start, end) bounded by the selectable range; OK hands
// the chosen days (start at 00:00, end at the end of its day, never before the start) to the confirm listener.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

public final class DateRangePicker {
    private final Context context;
    private Date min, max, start, end;
    private DateRangeCallback listener;
    public AlertDialog dialog;
    public DatePicker startPicker, endPicker;

    public DateRangePicker(Context context) {
        this.context = context;
    }

    public void setSelectableRange(Date min, Date max) {
        this.min = min;
        this.max = max;
    }

    public void setSelectedRange(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    /** Colours only: the stand-in draws the framework pickers. */
    public void setStyle(PickerStyle style) {
    }

    public void setOnConfirmListener(DateRangeCallback listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        startPicker = picker(start);
        endPicker = picker(end);
        layout.addView(startPicker);
        layout.addView(endPicker);
        dialog = new AlertDialog.Builder(context).setView(layout).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    Date from = day(startPicker, false), to = day(endPicker, true);
                    if (listener != null) listener.onRangeSelected(from, to.before(from) ? day(startPicker, true) : to);
                }).create();
        dialog.show();
    }

    private DatePicker picker(Date date) {
        DatePicker picker = new DatePicker(context);
        Calendar c = Calendar.getInstance();
        c.setTime(date == null ? new Date() : date);
        picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        if (min != null) picker.setMinDate(min.getTime());
        if (max != null) picker.setMaxDate(max.getTime());
        return picker;
    }

    private static Date day(DatePicker picker, boolean endOfDay) {
        Calendar c = Calendar.getInstance();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), endOfDay ? 23 : 0, endOfDay ? 59 : 0, endOfDay ? 59 : 0);
        c.set(Calendar.MILLISECOND, endOfDay ? 999 : 0);
        return c.getTime();
    }
}

// Stand-in for the date-range picker library's confirm listener (see DateRangePicker).
package unnamed;

import java.util.Date;

public interface DateRangeCallback {
    void onRangeSelected(Date startDate, Date endDate);
}

// Stand-in for the Android-PickerView library's OnTimeSelectListener (contrarywind, not served by any registry).
package unnamed;

import java.util.Date;

public interface ResultCallback2 {
    void onDateSelected(Date date);
}

/*
 * A LinearLayout for one calendar day, holding lunar and solar text views and the DayEntity it
 * shows. The static helper colors a TextView from a scheme by index.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.calendarpicker.core.DayEntity;

public final class CalendarDayView extends LinearLayout {
    public TextView lunarText;

    public TextView solarText;
    public DayEntity value;

    public static void setTextColorByIndex(TextView tv, int index, DayColorScheme entity) {
        // Index 0 uses the default color and 1 the secondary color. Indexes 2 through 5 share the
        // selected color and 6 uses the highlight. Any other index leaves the text color
        // unchanged.
        switch (index) {
            case 0:
                tv.setTextColor(entity.defaultTextColor());
                break;

            case 1:
                tv.setTextColor(entity.secondaryTextColor());
                break;

            case 2:
            case 3:
            case 4:
            case 5:
                tv.setTextColor(entity.selectedTextColor());
                break;

            case 6:
                tv.setTextColor(entity.highlightTextColor());
                break;
        }
    }


    public DayEntity getValue() {
        return this.value;
    }


    public CalendarDayView(Context context) {

        super(context);

    }

}

/*
 * Holds up to six wheel views and the year, month and day bounds of a date-time picker, and turns
 * the wheel positions into text. updateDayWheel rebuilds the day wheel's adapter for a given year
 * and month, capping the last day at that month's length. getDateTimeString maps each wheel's
 * current index back to a value using the start bounds.
 */
package unnamed;

import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 日期选择器.
 */
public final class DateWheelPicker {

    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 需要显示的日期时间滚轮.
     */
    public boolean[] visibleWheels;

    /**
     * 根控件.
     */
    public LinearLayout wheelLayout;
    /**
     * 年选择轮
     */
    public WheelView yearWheel;
    /**
     * 月选择轮
     */
    public WheelView monthWheel;
    /**
     * 日选择轮
     */
    public WheelView dayWheel;
    /**
     * 小时选择轮
     */
    public WheelView hourWheel;
    /**
     * 分钟选择轮
     */
    public WheelView minuteWheel;
    /**
     * 秒选择轮
     */
    public WheelView secondWheel;
    /**
     * 起始年
     */
    public int startYear;
    /**
     * 起始月
     */
    public int startMonth;
    /**
     * 起始日
     */
    public int startDay;
    /**
     * 当前年
     */
    public int currentYear;
    /**
     * 终点年
     */
    public int endYear;
    /**
     * 当前月
     */
    public int currentMonth;
    /**
     * 终点月
     */
    public int endMonth;
    /**
     * 终点日
     */
    public int endDay;

    /**
     * 按年份和月份更新日滚轮的可选范围.
     */
    public static void updateDayWheel(DateWheelPicker picker, int year, int month, int firstDay,
                                      int lastDay, List longMonths, List shortMonths) {
        // The index is read before the adapter is replaced, so it can be clamped afterwards.
        int currentItem = picker.dayWheel.getCurrentItem();
        // Months are matched as decimal strings, so both lists must hold values like "1", not "01"
        // or numbers.
        if (longMonths.contains(String.valueOf(month))) {
            if (lastDay > 31) {
                lastDay = 31;
            }
            picker.dayWheel.setAdapter(new NumericWheelAdapter(firstDay, lastDay));
        } else if (shortMonths.contains(String.valueOf(month))) {
            if (lastDay > 30) {
                lastDay = 30;
            }
            picker.dayWheel.setAdapter(new NumericWheelAdapter(firstDay, lastDay));
        } else if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) { // 闰年
            if (lastDay > 29) {
                lastDay = 29;
            }
            picker.dayWheel.setAdapter(new NumericWheelAdapter(firstDay, lastDay));
        } else {
            if (lastDay > 28) {
                lastDay = 28;
            }
            picker.dayWheel.setAdapter(new NumericWheelAdapter(firstDay, lastDay));
        }
        // An old index past the new adapter's end moves to the last item, so index 30 with 28
        // items becomes 27; smaller indexes are not touched.
        if (currentItem > picker.dayWheel.getAdapter().getItemCount() - 1) {
            currentItem = picker.dayWheel.getAdapter().getItemCount() - 1;
            picker.dayWheel.setCurrentItem(currentItem);
        }
    }

    /**
     * 获取DATE选择器上的字符串.
     */
    public final String getDateTimeString() {
        StringBuilder sb = new StringBuilder();
        // The currentYear field, not the year wheel, decides whether the start bounds apply. In
        // that year the month is its index plus startMonth, and the day is its index plus startDay
        // only on the first month, otherwise its index plus 1. For example, startMonth 3, startDay
        // 15, month index 0 and day index 2 give month 3, day 17.
        if (currentYear == startYear) {
            if ((monthWheel.getCurrentItem() + startMonth) == startMonth) {
                sb.append(yearWheel.getCurrentItem() + startYear).append("-").append(monthWheel.getCurrentItem() + startMonth).append("-")
                        .append(dayWheel.getCurrentItem() + startDay).append(" ").append(hourWheel.getCurrentItem())
                        .append(":").append(minuteWheel.getCurrentItem()).append(":").append(secondWheel.getCurrentItem());
            } else {
                sb.append(yearWheel.getCurrentItem() + startYear).append("-").append(monthWheel.getCurrentItem() + startMonth).append("-")
                        .append(dayWheel.getCurrentItem() + 1).append(" ").append(hourWheel.getCurrentItem())
                        .append(":").append(minuteWheel.getCurrentItem()).append(":").append(secondWheel.getCurrentItem());
            }
        } else {
            // Elsewhere months and days count from 1; hour, minute and second are raw indexes, and
            // nothing is zero-padded.
            sb.append(yearWheel.getCurrentItem() + startYear).append("-").append(monthWheel.getCurrentItem() + 1).append("-")
                    .append(dayWheel.getCurrentItem() + 1).append(" ").append(hourWheel.getCurrentItem())
                    .append(":").append(minuteWheel.getCurrentItem()).append(":").append(secondWheel.getCurrentItem());
        }
        return sb.toString();
    }


}

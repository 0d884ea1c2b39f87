// Stand-in for the date-range picker library's colour settings (see DateRangePicker): kept, not drawn.
package unnamed;

public final class PickerStyle {
    public int accentColor, inactiveColor;

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
    }
}

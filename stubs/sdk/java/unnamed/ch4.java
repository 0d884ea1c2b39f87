// Stand-in for the Android-PickerView library's PickerOptions (contrarywind, not served by any registry), under
// the obfuscated field names the app sets: f selected date, g/h range, o custom layout, c its binder, e shown fields.
package unnamed;

import android.content.Context;

import java.util.Calendar;

public final class ch4 {
    Context context;
    ResultCallback2 listener;
    public int t, s, x, o, r;
    public float u;
    public boolean y;
    public Calendar f, g, h;
    public ViewInitializer c;
    public boolean[] e;
    public String i, j, k, l, m, n;
}

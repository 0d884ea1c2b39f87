// Stand-in for the Android-PickerView library's TimePickerBuilder (contrarywind, not served by any registry),
// under the obfuscated name the app calls: it collects the options (b) and builds the picker (a()).
package unnamed;

import android.content.Context;

public final class p43 {
    public final Object b;

    public p43(Context context, ResultCallback2 listener) {
        ch4 options = new ch4();
        options.context = context;
        options.listener = listener;
        b = options;
    }

    public za4 a() {
        return new za4((ch4) b);
    }
}

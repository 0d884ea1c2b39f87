// Stand-in for the Android-PickerView library's CustomListener (contrarywind, not served by any registry):
// binds the buttons of the picker's custom layout.
package unnamed;

import android.view.View;

public interface ViewInitializer {
    void bindView(View view);
}

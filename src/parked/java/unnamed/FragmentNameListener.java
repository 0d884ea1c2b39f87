/*
 * On each fragment attach, compares the fragment's simple class name with the last one kept in the
 * shared holder. Only a new, non-empty name is stored and reported to Analytics, so repeated
 * attaches of one class report once.
 */
package unnamed;

import android.text.TextUtils;

public final class FragmentNameListener extends FragmentCallbacks {
    public final ScreenNameHolder holder;

    public FragmentNameListener(ScreenNameHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.n f) {
        String name = f.getClass().getSimpleName();
        // Anonymous fragment classes have an empty simple name and are skipped. holder.name must
        // be non-null before the first attach.
        if (!TextUtils.isEmpty(name)) {
            ScreenNameHolder holder = this.holder;
            if (!holder.name.equals(name)) {
                holder.name = name;
                Analytics.instance.trackScreen(f, name);
            }
        }
    }
}

/*
 * A single shared instance whose recycle method passes the given view to xe.r.
 */
package unnamed;

import android.view.View;

public final class ViewRecycler {
    public static final ViewRecycler INSTANCE = new ViewRecycler();

    public final void recycle(View view) {
        xe.r(view);
    }
}

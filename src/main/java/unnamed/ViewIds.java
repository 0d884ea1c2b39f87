/*
 * Static pass-through that returns the unique drawing id the view itself reports.
 */
package unnamed;

import android.view.View;

public abstract class ViewIds {

    public static final long uniqueDrawingId(View view) {
        return view.getUniqueDrawingId();
    }

}

/*
 * Receives view attach, detach and position events; attach is optional to override.
 */
package unnamed;

import android.view.View;

public abstract class ViewCallback {
    public void onViewAttached(View view) {
    }

    public abstract void onViewDetached(View view);

    public abstract void onViewPositioned(int i, View view);
}

package unnamed;

import android.view.View;

/** A view binding's lookup: the view with this id under root, or null. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findById(int id, View root) {
        return root.findViewById(id);
    }

    public static View findChildViewById(int id, View root) {
        return root.findViewById(id);
    }
}

package unnamed;

import android.view.View;

public abstract class ViewTreeUtils {
    /**
     * Walks from the view up through its parents and returns the first owner found in a view's
     * tag, or null if none has one.
     */
    public static final LifecycleOwner findViewTreeSavedStateOwner(View view) {
        view.getClass();
        return (LifecycleOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, ViewTreeLambdas.PARENT_VIEW), ViewTreeLambdas.TAG_OWNER));
    }

    // Snaps values within rounding error of [0, 1] onto the range; anything further out becomes NaN.
    public static final int clampAndStore(float x, float[] storage, int index) {
        if (x < 0.0f) {
            if (x >= -8.34465E-7f) {
                x = 0.0f;
            } else {
                x = Float.NaN;
            }
        } else if (x > 1.0f) {
            if (x <= 1.0000008f) {
                x = 1.0f;
            } else {
                x = Float.NaN;
            }
        }
        // NaN is still stored in the array; the result is 1 for a valid value and 0 for NaN. For
        // example, 1.0000005 stores 1.0 and returns 1, and 1.5 stores NaN and returns 0.
        storage[index] = x;
        return !Float.isNaN(x) ? 1 : 0;
    }
}

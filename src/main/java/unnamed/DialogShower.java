package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class DialogShower {
    public static void show(DialogFragment dialog, String tag, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), tag);
    }

    /** Kotlin-default form: bit 2 of mask leaves the tag default (null), bit 4 the activity (the top activity). */
    public static void show(DialogFragment dialog, String tag, FragmentActivity activity, int mask) {
        show(dialog, (mask & 2) != 0 ? null : tag, (mask & 4) != 0 ? (FragmentActivity) ActivityTracker.getTopActivity() : activity);
    }
}

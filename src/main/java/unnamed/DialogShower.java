package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class DialogShower {
    public static void show(DialogFragment dialog, String tag, FragmentActivity activity) {
        dialog.show(activity.getSupportFragmentManager(), tag);
    }
}

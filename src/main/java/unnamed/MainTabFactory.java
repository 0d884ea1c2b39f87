/*
 * Turns one of four modes, fixed when the object is built, into a single deferred action run by
 * invoke. Mode 0 builds a BessMsgFragment, mode 1 asks the activity's launcher for the
 * notification permission and returns UnitValue.UNIT, mode 2 returns MineViewModel, and any other
 * mode returns EditAnchorViewModel. The return type differs by mode, so each caller must cast the
 * result to match the mode it passed.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.ralsario.im.ui.message.BessMsgFragment;
import com.bw.anchor.MainActivity;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.viewmdoel.MineViewModel;

import kotlin.jvm.functions.Function0;

public final class MainTabFactory implements Function0 {
    public final int mode;
    public final MainActivity activity;

    public MainTabFactory(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final MainActivity activity = this.activity;
        switch (mode) {
            default: {
                final int defaultIndex = MainActivity.DEFAULT_INDEX;
                // ViewModelProvider on the activity ties the view model to the activity's store,
                // so repeated calls hand back the same instance while that store lives.
                return new ViewModelProvider(activity).get(EditAnchorViewModel.class);
            }
            case 2: {
                final int defaultIndex = MainActivity.DEFAULT_INDEX;
                return new ViewModelProvider(activity).get(MineViewModel.class);
            }
            case 1: {
                final int defaultIndex = MainActivity.DEFAULT_INDEX;
                // Asks for the notification permission if the launcher has been registered.
                try {
                    final ActivityResultLauncher<String> permissionLauncher = activity.permissionLauncher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                return UnitValue.UNIT;
            }
            case 0: {
                final int defaultIndex = MainActivity.DEFAULT_INDEX;
                final BessMsgFragment bessMsgFragment = new BessMsgFragment();
                // The fragment gets a ComponentWrapper over this same activity, built with 2, as
                // its pager helper.
                bessMsgFragment.pagerHelper = new ComponentWrapper(2, activity);
                return bessMsgFragment;
            }
        }
    }
}

package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bw.anchor.mine.widget.AnchorWeeklyLevelView;
import com.bw.anchor.splash.dialog.CheckFloatDialog;
import com.ralsario.im.ui.conversation.BeesImagePreviewActivity;
import com.ralsario.im.ui.message.BeesMsgMenuDialog;
import com.ralsario.im.ui.message.BessMsgFragment;
import com.bw.widget.CommonTitleBar;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

/**
 * One listener class serves many views: i picks the branch in onClick and obj is the target that
 * branch casts to its own type. A pairing of i and obj that does not match throws
 * ClassCastException on the first click, not at construction.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int i;
    public final Object obj;

    public ClickActionListener(int i, Object obj) {
        this.i = i;
        this.obj = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (i) {
            case 21:
                final BessMsgFragment bessMsgFragment = (BessMsgFragment) obj;
                ArrayList extraTabs = BessMsgFragment.extraTabs;
                // A fragment with no activity (detached) shows no menu.
                FragmentActivity activity = bessMsgFragment.getActivity();
                if (activity != null) {
                    BeesMsgMenuDialog beesMsgMenuDialog = new BeesMsgMenuDialog();
                    // Both menu actions are bound to the fragment, with codes 0 and 1 telling them
                    // apart.
                    beesMsgMenuDialog.primaryAction = new MenuAction(bessMsgFragment, 0);
                    beesMsgMenuDialog.secondaryAction = new MenuAction(bessMsgFragment, 1);
                    beesMsgMenuDialog.show(activity.getSupportFragmentManager(), "BeesMsgMenuDialog");
                    return;
                }
                return;
            case 12:
                Ref.ObjectRef dialogHolder = (Ref.ObjectRef) this.obj;
                int levelFlag = AnchorWeeklyLevelView.STABLE;
                // A null element means there is no text to show and no toast.
                String text = (String) dialogHolder.element;
                if (text != null) {
                    ToastUtil.show(ActivityTracker.getTopActivity(), text);
                    return;
                }
                return;
            case 17:
                int previewIndex = BeesImagePreviewActivity.defaultIndex;
                ((BeesImagePreviewActivity) this.obj).finish();
                return;
            case 25:
                ((CheckFloatDialog) this.obj).dismissAllowingStateLoss();
                return;
            case 27:
                OnTitleBarClickListener titleBarListener = ((CommonTitleBar) this.obj).clickListener;
                if (titleBarListener != null) {
                    titleBarListener.finishActivity();
                    return;
                }
                return;
            case 28:
                OnIconClickListener titleBarAction = (OnIconClickListener) this.obj;
                int titleBarIndex = CommonTitleBar.DEFAULT_STYLE;
                titleBarAction.perform();
                return;
        }
    }
}

package unnamed;

import android.view.View;

import com.bw.anchor.mine.widget.AnchorWeeklyLevelView;
import com.bw.anchor.splash.dialog.CheckFloatDialog;
import com.bw.widget.CommonTitleBar;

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

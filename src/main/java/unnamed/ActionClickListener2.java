package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bw.widget.AnnouceView;
import com.cLive.video.R;

/**
 * Single click listener for many unrelated targets, chosen by kind. The target must have the type
 * its case casts to, or onClick throws ClassCastException. Any kind other than 2 takes the
 * default branch and treats the target as a Toolbar.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                AnnouceView announceView = (AnnouceView) obj;
                if (announceView.announceClickListener != null) {
                    announceView.announceClickListener.onAnnounceClick();
                    return;
                }
                return;
            default:
                ((Toolbar) obj).collapseActionView();
                return;
        }
    }
}

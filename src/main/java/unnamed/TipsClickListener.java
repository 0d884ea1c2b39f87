package unnamed;

import android.view.View;

import com.bw.anchor.MainActivity;
import com.bw.anchor.mine.dialog.MissCallTipsDialog;

/**
 * The missed-call tip's buttons: 0 (go live) turns on-call status back on through the listener's MainActivity;
 * 1 (close) and any other (quit) leave it off. Every path dismisses the dialog.
 */
public final class TipsClickListener implements View.OnClickListener {
    public final MissCallTipsDialog dialog;
    public final int label;

    public TipsClickListener(MissCallTipsDialog dialog, int label) {
        this.dialog = dialog;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        MultiCallbackAdapter listener = dialog.listener;
        if (label == 0 && listener != null) {
            MainActivity activity = (MainActivity) listener.target;
            BaseActivity.showLoading(activity);
            activity.mainViewModel.changeOnCallStatus(true);
        }
        dialog.dismissAllowingStateLoss();
    }
}

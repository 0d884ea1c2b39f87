package unnamed;

import android.view.View;

import com.bw.anchor.bees.BeesConversationActivity;

/**
 * The Bees chat screen's title bar: kind 0 back, kind 1 the title (nothing to open from it here).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final BeesConversationActivity activity;
    public final int kind;

    public ActivityClickListener(BeesConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        }
    }
}

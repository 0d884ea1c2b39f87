package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cLive.video.R;

/**
 * BeesPullRefreshLayout's default header (kind 11): a small progress bar beside the status text. Kind 8: the level
 * danmaku's play request (DanmakuFlameMaster's role, see DanmakuHandler), whose timer, when set, the view plays by.
 */
public final class HistoryRequest implements HeaderHolder {
    public final int kind;
    public final LinearLayout view;
    public final TextView textView;
    public final ProgressBar progressBar;
    public Object timer;

    public HistoryRequest(int kind, boolean live) {
        this.kind = kind;
        view = null;
        textView = null;
        progressBar = null;
    }

    public HistoryRequest(Context context, int kind) {
        this.kind = kind;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, pad, 0, pad);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(8);
        view.addView(progressBar, new LinearLayout.LayoutParams(pad * 2, pad * 2));
        textView = new TextView(context);
        textView.setText(R.string.bees_pull_to_refresh);
        view.addView(textView);
    }
}

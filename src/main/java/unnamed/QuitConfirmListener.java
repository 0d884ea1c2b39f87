package unnamed;

import com.bw.anchor.call.VideoChatViewActivity;

/** What QuitCallConfirmDialog's quit acts on: the in-call screen. */
public class QuitConfirmListener {
    public final VideoChatViewActivity activity;

    public QuitConfirmListener(VideoChatViewActivity activity) {
        this.activity = activity;
    }
}

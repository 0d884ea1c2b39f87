package unnamed;

import android.widget.TextView;

import io.rong.imkit.model.UiMessage;

// Modes 0 and 1 (ContentSpanCallback's): the message text view shows the message's cached content spannable again.
public final class MessageContentRefresher implements Runnable {
    public final int mode;
    public final TextView textView;
    public final UiMessage message;

    public MessageContentRefresher(int mode, TextView textView, UiMessage message) {
        this.mode = mode;
        this.textView = textView;
        this.message = message;
    }

    @Override
    public void run() {
        textView.setText(message.getContentSpannable());
    }
}

/*
 * Opens a link tapped in a chat row's text in WebViewActivity, passing it under the "url" extra.
 */
package unnamed;

import android.content.Intent;
import android.widget.TextView;

import com.bw.anchor.web.WebViewActivity;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.ViewHolder;

// Mode 2 (VideoLineViewProvider): a link tapped in a chat row's text opens in the app's web view.
public final class TextLinkListener implements LinkTextViewMovementMethod.LinkClickListener {
    public final ViewHolder viewHolder;
    public final UiMessage message;
    public final TextView textView;
    public final int mode;

    public TextLinkListener(ViewHolder viewHolder, UiMessage message, TextView textView, int mode) {
        this.viewHolder = viewHolder;
        this.message = message;
        this.textView = textView;
        this.mode = mode;
    }

    @Override
    public boolean onLinkClick(String link) {
        // The intent is built and started from the text view's own context.
        Intent web = new Intent(textView.getContext(), WebViewActivity.class);
        web.putExtra("url", link);
        textView.getContext().startActivity(web);
        // Returning true reports every link as handled, whatever its scheme.
        return true;
    }
}

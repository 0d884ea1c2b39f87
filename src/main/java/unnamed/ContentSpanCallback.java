/*
 * Receives the finished spannable text for a chat message and stores it on the message. It posts a
 * refresh to the text view only when the view's tag still equals the message id, because the view
 * may have been rebound to another message in the meantime. The mode chooses which refresher
 * variant is posted: 0 for mode 0, 1 for any other mode.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSpanCallback implements TextViewUtils.RegularCallBack {
    public final TextView textView;
    public final UiMessage message;
    public final int mode;

    public ContentSpanCallback(int i, TextView textView, UiMessage uiMessage) {
        this.mode = i;
        this.message = uiMessage;
        this.textView = textView;
    }

    @Override
    public final void finish(SpannableStringBuilder spannableStringBuilder) {
        int i = this.mode;
        TextView textView = this.textView;
        UiMessage uiMessage = this.message;
        switch (i) {
            case 0:
                uiMessage.setContentSpannable(spannableStringBuilder);
                Object tag = textView.getTag();
                String messageId = uiMessage.getMessageId();
                // This branch calls equals on the tag directly, so the tag must be non-null here;
                // the default branch uses a null-tolerant comparison.
                if (tag.equals(messageId)) {
                    textView.post(new MessageContentRefresher(0, textView, message));
                    break;
                }
                break;
            default:
                uiMessage.setContentSpannable(spannableStringBuilder);
                Object tag2 = textView.getTag();
                String messageId2 = uiMessage.getMessageId();
                if (Intrinsics.areEqual(tag2, messageId2)) {
                    textView.post(new MessageContentRefresher(1, textView, message));
                    break;
                }
                break;
        }
    }
}

// Stand-in for the RongCloud IM kit's base message item provider (not served by any registry), under the name the app's
// provider extends: which message contents it takes, the row it makes and binds, its tap, and the conversation summary.
// RongConfigCenter.conversationConfig() keeps the registered ones; the kit's conversation fragment shows their rows.
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public abstract class BaseMessageProvider {
    /** The row's options: showContentBubble (on unless a provider turns it off) and showReadState. */
    public static class MessageItemProviderConfig {
        public boolean showReadState;
        public boolean showContentBubble = true;
    }

    public final MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public abstract boolean isMessageViewType(MessageContent message);

    public abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType);

    public abstract void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentViewHolder, MessageContent content,
            UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract boolean onItemClick(ViewHolder viewHolder, MessageContent content, UiMessage uiMessage, int position,
            List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    public abstract Spannable getSummarySpannable(Context context, MessageContent content);
}

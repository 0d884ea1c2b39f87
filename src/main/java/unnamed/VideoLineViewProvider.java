/*
 * Renders VideoLineMessage items in an IM conversation list. The provider claims those messages,
 * inflates message_video_line, and on each bind fills in the text, bubble styling, report control
 * and translation state from the UiMessage. Message direction drives most of the binding: it picks
 * the bubble drawable, the text colour, which video icon shows, whether the report area appears
 * and which edge the translation views attach to. The content spannable is built once and cached
 * on the UiMessage, so later binds of the same message reuse it. The conversation summary is a
 * fixed string and does not depend on the message content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.im.message.VideoLineMessage;
import com.cLive.video.R;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

public final class VideoLineViewProvider extends BaseMessageProvider {

    /**
     * Turns on the inherited read-state display for every message this provider renders.
     */
    public VideoLineViewProvider() {
        this.mConfig.showReadState = true;
    }

    @Override
    public boolean isMessageViewType(MessageContent message) {
        return message instanceof VideoLineMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {

        // attachToRoot is false because the list adapter attaches the row itself; passing the
        // parent still lets the layout's root params resolve.
        View view = LayoutInflater.from(group.getContext()).inflate(com.cLive.video.R.layout.message_video_line, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentViewHolder, MessageContent messageContent, UiMessage uiMessage, int i, List list, IViewProviderListener iViewProviderListener) {
        VideoLineMessage videoLineMessage = (VideoLineMessage) messageContent;

        TextView textView = viewHolder.getView(R.id.rc_text);
        TextView translatedView = viewHolder.getView(R.id.rc_translated_text);
        ProgressBar translatingBar = viewHolder.getView(R.id.rc_pb_translating);

        // Under a right-to-left default locale, the text aligns to the view's end edge; otherwise
        // the layout's own alignment is kept.
        int dir2 = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());

        if (dir2 == View.LAYOUT_DIRECTION_RTL) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }

        // Tags the text view with the message id so listeners working from the view can tell which
        // message it shows.
        textView.setTag(uiMessage.getMessageId());

        // The spannable is built only when none is cached yet, so link parsing runs once per
        // UiMessage rather than on every rebind.
        if (uiMessage.getContentSpannable() == null) {
            uiMessage.setContentSpannable(TextViewUtils.getSpannable(videoLineMessage != null ? videoLineMessage.getContent() : null, new ContentSpanCallback(1, textView, uiMessage)));
        }

        textView.setText(uiMessage.getContentSpannable());

        // Link taps inside the text go through this movement method; plain clicks and long clicks
        // fall to the listeners set just after.
        textView.setMovementMethod(new LinkTextViewMovementMethod(new TextLinkListener(viewHolder, uiMessage, textView, 2)));
        textView.setOnClickListener(new ViewClickListener(7));
        textView.setOnLongClickListener(new LongClickListener(4));


        // True for messages this user sent, false for received ones; every side-dependent choice
        // below reads this flag.
        boolean dir = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        // Bubble, text colour and video icons change only when content bubbles are enabled. For
        // example, a sent message gets the right bubble, right text colour and ivVideoSend, while
        // ivVideo is hidden.
        if (this.mConfig.showContentBubble) {
            viewHolder.setBackgroundRes(R.id.layoutVideoLine, dir ? R.drawable.shape_bg_bubble_right : R.drawable.shape_bg_bubble_left);
            int color = dir ? R.color.message_right_text_color : R.color.message_left_text_color;
            viewHolder.setTextColor(R.id.rc_text, AndroidUtils.getResources().getColor(color));
            viewHolder.setVisible(R.id.ivVideo, !dir);
            viewHolder.setVisible(R.id.ivVideoSend, dir);
        }

        // Received messages get a white content background and a visible report area. Sent ones
        // clear the background and remove the report area from layout with GONE.
        if (!dir) {
            viewHolder.getView(R.id.layoutImContent).setBackgroundColor(Color.WHITE);
            viewHolder.getView(R.id.layoutReportIm).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.layoutImContent).setBackground((Drawable) null);
            viewHolder.getView(R.id.layoutReportIm).setVisibility(View.GONE);
        }

        // Attached on every bind, even when the report area is hidden, and carries this message to
        // the listener.
        viewHolder.getView(R.id.layoutReportIm).setOnClickListener(new DismissClickListener(21, videoLineMessage));
        // Translation display has three outcomes. Status 5 with non-empty text shows the
        // translation, status 2 shows only the progress bar, and any other case clears the text
        // and background and hides both views.
        if (uiMessage.getTranslateStatus() == 5 && !TextUtils.isEmpty(uiMessage.getTranslatedContent())) {
            translatedView.setVisibility(View.VISIBLE);
            translatingBar.setVisibility(View.GONE);
            translatedView.setText(uiMessage.getTranslatedContent());
        } else if (uiMessage.getTranslateStatus() == 2) {
            translatedView.setVisibility(View.GONE);
            translatingBar.setVisibility(View.VISIBLE);
            translatedView.setVisibility(View.GONE);
        } else {
            translatedView.setText((CharSequence) null);
            translatedView.setVisibility(View.GONE);
            translatingBar.setVisibility(View.GONE);
            translatedView.setBackground((Drawable) null);
        }
        // Sent messages pin the translation views to the end, received ones to the start.
        ConstraintLayout.LayoutParams translatedLayoutParams = (ConstraintLayout.LayoutParams) translatedView.getLayoutParams();
        if (dir) {
            // 0xffffffff is -1, ConstraintLayout's UNSET, and 0 is PARENT_ID. A sent message
            // therefore drops its start constraint and pins its end to the parent; a received
            // message does the reverse.
            translatedLayoutParams.startToStart = 0xffffffff;
            translatedLayoutParams.endToEnd = 0;
        } else {
            translatedLayoutParams.startToStart = 0;
            translatedLayoutParams.endToEnd = 0xffffffff;
        }
        // Reassigning the mutated params makes the view request a new layout, so the changed
        // constraints take effect.
        translatedView.setLayoutParams(translatedLayoutParams);
        ConstraintLayout.LayoutParams translatingLayoutParams = (ConstraintLayout.LayoutParams) translatingBar.getLayoutParams();
        if (dir) {
            translatingLayoutParams.startToStart = 0xffffffff;
            translatingLayoutParams.endToEnd = 0;
        } else {
            translatingLayoutParams.startToStart = 0;
            translatingLayoutParams.endToEnd = 0xffffffff;
        }
        translatingBar.setLayoutParams(translatingLayoutParams);
        // The whole row also gets click and long-click listeners, separate from the ones on the
        // text view.
        viewHolder.itemView.setOnClickListener(new ViewClickListener(8));
        viewHolder.itemView.setOnLongClickListener(new LongClickListener(5));
    }

    @Override
    public boolean onItemClick(ViewHolder viewHolder, MessageContent messageContent, UiMessage uiMessage, int i, List list, IViewProviderListener iViewProviderListener) {
        // Reports every item click as unhandled.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent messageContent) {
        // The summary is always the same resource string, whatever the message holds.
        return new SpannableString(context.getString(com.cLive.video.R.string.video_call_summary));
    }
}

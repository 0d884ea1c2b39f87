package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cLive.video.R;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * isItemViewType accepts everything, so this provider binds every conversation row.
 */
public final class ConversationViewProvider implements IViewProvider<BaseUiConversation>
{
    @Override
    public final boolean isItemViewType(final BaseUiConversation baseUiConversation) {
        return true;
    }

    @Override
    public final void bindViewHolder(final ViewHolder viewHolder, final BaseUiConversation baseUiConversation, final int n, final List<BaseUiConversation> list, final IViewProviderListener<BaseUiConversation> viewProviderListener) {
        final View view = viewHolder.getView(R.id.ivPortrait);
        final AppCompatImageView appCompatImageView = (AppCompatImageView)view;
        // The portrait is forced to 40 dp square, whatever size the layout declares.
        appCompatImageView.getLayoutParams().width = (int)ViewUtils2.dpToPx(40.0f);
        appCompatImageView.getLayoutParams().height = (int)ViewUtils2.dpToPx(40.0f);
        // System conversations show the app name and the system head icon instead of their own
        // title and default icon.
        if (baseUiConversation.mCore.getConversationType() == Conversation.ConversationType.SYSTEM) {
            final String string = ActivityTracker.getTopActivity().getString(R.string.app_name);
            viewHolder.setText(R.id.tvNickName, string);
        }
        else {
            viewHolder.setText(R.id.tvNickName, baseUiConversation.mCore.getConversationTitle());
        }
        int n2;
        if (baseUiConversation.mCore.getConversationType() == Conversation.ConversationType.SYSTEM) {
            n2 = R.drawable.icon_im_system_head;
        }
        else {
            n2 = R.drawable.icon_default_img_head;
        }
        // The placeholder and error image are the default head. An empty URL loads that drawable
        // directly, still circle-cropped.
        if (!TextUtils.isEmpty(baseUiConversation.mCore.getPortraitUrl())) {
            ((GlideRequestBuilder)((GlideRequestBuilder)com.bumptech.glide.a.e(viewHolder.getContext()).i(baseUiConversation.mCore.getPortraitUrl()).placeholder(n2)).error(n2)).apply(ImageOptions.transform(new CircleCropTransform())).into(appCompatImageView);
        }
        else {
            ((GlideRequestBuilder)((GlideRequestBuilder)com.bumptech.glide.a.e(viewHolder.getContext()).g(n2).placeholder(n2)).error(n2)).apply(ImageOptions.transform(new CircleCropTransform())).into(appCompatImageView);
        }
        appCompatImageView.setOnClickListener(new ConversationClickListener(viewHolder, 11, baseUiConversation));
        appCompatImageView.setOnLongClickListener(new ConversationLongClickListener(viewHolder, 2, baseUiConversation));
        final View view2 = viewHolder.getView(R.id.tvBrief);
        ((TextView)view2).setCompoundDrawables(null, null, null, null);
        final Message.SentStatus sentStatus = baseUiConversation.mCore.getSentStatus();
        // A status icon is shown only for a known sent status, no draft and non-empty content.
        // FAILED gets the warning icon, SENDING gets the sending icon, and other statuses get
        // none.
        if (sentStatus != null && TextUtils.isEmpty(baseUiConversation.mCore.getDraft()) && !TextUtils.isEmpty(baseUiConversation.mConversationContent)) {
            Drawable drawable;
            if (baseUiConversation.mCore.getSentStatus() == Message.SentStatus.FAILED) {
                drawable = viewHolder.getContext().getResources().getDrawable(R.drawable.icon_warning);
            }
            else if (baseUiConversation.mCore.getSentStatus() == Message.SentStatus.SENDING) {
                drawable = viewHolder.getContext().getResources().getDrawable(R.drawable.conversation_list_msg_sending);
            }
            else {
                drawable = null;
            }
            if (drawable != null) {
                // both status icons are drawn at the size of the warning icon
                final int width = BitmapFactory.decodeResource(viewHolder.getContext().getResources(), R.drawable.icon_warning).getWidth();
                drawable.setBounds(0, 0, width, width);
                final View view3 = viewHolder.getView(R.id.tvBrief);
                ((AppCompatTextView)view3).setCompoundDrawablePadding(10);
                final View view4 = viewHolder.getView(R.id.tvBrief);
                ((AppCompatTextView)view4).setCompoundDrawables(drawable, null, null, null);
            }
        }
        // System conversations, and those whose latest message has no extra, get the configured
        // summary. With an extra, the brief is replaced only when isRobot is 1. Malformed extra
        // JSON is only logged.
        if (baseUiConversation.mCore.getConversationType() != Conversation.ConversationType.SYSTEM && baseUiConversation.mCore.getLatestMessage() != null && baseUiConversation.mCore.getLatestMessage().getExtra() != null) {
            try {
                if (!TextUtils.isEmpty(baseUiConversation.mCore.getLatestMessage().getExtra()) && new JSONObject(baseUiConversation.mCore.getLatestMessage().getExtra()).optInt("isRobot", 0) == 1) {
                    final String string2 = ActivityTracker.getTopActivity().getString(R.string.reply_text_message_by_robot_replace);
                    viewHolder.setText(R.id.tvBrief, string2);
                }
            }
            catch (JSONException ex2) {
                ex2.printStackTrace();
            }
        }
        else {
            viewHolder.setText(R.id.tvBrief, RongConfigCenter.conversationConfig().getMessageSummary(viewHolder.getContext(), baseUiConversation.mCore.getLatestMessage()), TextView.BufferType.SPANNABLE);
        }
        final int unreadMessageCount = baseUiConversation.mCore.getUnreadMessageCount();
        if (unreadMessageCount > 0) {
            viewHolder.setVisible(R.id.tvUnread, true);
            // The badge is capped: 100 shows "99+" and 99 shows "99". A count of 0 or less hides
            // it.
            if (unreadMessageCount > 99) {
                viewHolder.setText(R.id.tvUnread, "99+");
            }
            else {
                viewHolder.setText(R.id.tvUnread, String.valueOf(unreadMessageCount));
            }
        }
        else {
            viewHolder.setVisible(R.id.tvUnread, false);
        }
        try {
            viewHolder.setText(R.id.tvTimeStamp, RongDateUtils.getConversationListFormatDate(baseUiConversation.mCore.getSentTime(), viewHolder.getContext()));
        }
        catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // Pinned conversations get their own background, and all others reset to the main
        // background for recycled rows.
        if (baseUiConversation.mCore.isTop()) {
            viewHolder.getConvertView().setBackgroundColor(AndroidUtils.getResources2().getColor(R.color.conversation_list_top_bg_color));
        }
        else {
            viewHolder.getConvertView().setBackgroundColor(AndroidUtils.getResources2().getColor(R.color.main_bg_color));
        }
        viewHolder.setVisible(R.id.conversationNoDisturb, baseUiConversation.mCore.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
    }

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because the list attaches the row itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation_list, viewGroup, false);
        final ViewHolder viewHolder = ViewHolder.createViewHolder(viewGroup.getContext(), inflate);
        return viewHolder;
    }
}

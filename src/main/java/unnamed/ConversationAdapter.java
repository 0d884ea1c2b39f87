/*
 * Backs a RecyclerView list of chat conversations, turning each row item into a title, time, brief
 * text, unread count, avatar, background color and click handlers. Rows come in two kinds: one
 * wraps a UIConversation and the other wraps a Rong Conversation. onBindViewHolder fills the same
 * ConversationItemBinding from either kind. onCreateViewHolder inflates the row layout, looks up
 * every required child view and builds the binding and holder. getItemId hashes each row's key, so
 * the stable ids turned on in the constructor follow a conversation as the list changes. Creating
 * and binding are handled for adapter type 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsario.im.model.UIConversation;
import com.cLive.video.R;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import kotlin.Result.Failure;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConversationAdapter extends RecyclerView.Adapter {
    // Selects what this adapter binds: 0 and 1 conversation lists, 2 album folders, 3 media preview pages.
    public final int viewType;
    /**
     * Set from the constructor's list handler argument.
     */
    public Object host;
    /**
     * Set from the constructor's click listener argument.
     */
    public Object extra;
    /**
     * Row data. For type 0 it is an ArrayList of ConversationItem, created empty by the
     * constructor and indexed by adapter position.
     */
    public Object items;

    /**
     * Returns the stored list, or a new empty list when the field is null. That fallback is not
     * stored back, so rows added to it never reach the adapter.
     */
    public ArrayList getItems() {
        ArrayList list = (ArrayList) this.items;
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Counts rows by reading the field directly, so unlike getItems it needs items to be a
     * non-null ArrayList.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return ((ArrayList) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    /**
     * With stable ids on, type 0 rows use the hash of their key as their id. Each key must stay
     * unique in the list, and its hash must not collide with another row's. Other types fall back
     * to the default id.
     */
    @Override
    public long getItemId(int position) {
        switch (viewType) {
            case 0:
                return ((ConversationItem) ((ArrayList) items).get(position)).getKey().hashCode();
            default:
                return super.getItemId(position);
        }
    }

    /**
     * Fills a recycled row for type 0. Every shown field and both listeners are set on each bind,
     * so nothing from the row's previous item survives.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                {
                    ConversationViewHolder conversationHolder = (ConversationViewHolder) holder;
                    ConversationItem item = (ConversationItem) ((ArrayList) this.items).get(position);
                    // The holder keeps the adapter it was created with. That adapter is captured
                    // into the click and long-click listeners at the end.
                    ConversationAdapter adapter = conversationHolder.adapter;
                    ConversationItemBinding binding = conversationHolder.binding;
                    boolean isUiConversation = item instanceof BeesConversationItem;
                    // timeText and timeValue start as empty strings, which stay in place when
                    // there is no timestamp or formatting fails.
                    String timeText = "";
                    Object timeValue = timeText;
                    if (isUiConversation) {
                        UIConversation conversation = ((BeesConversationItem) item).conversation;
                        View root = binding.root;
                        AppCompatTextView brief = binding.brief;
                        Context context = root.getContext();
                        SystemConversationHelper helper = SystemConversationHelper.INSTANCE;
                        String conversationId = conversation.getConversationId();
                        List<String> memberIds = conversation.getMemberIds();
                        // A conversation recognized as system by its ID, type and members shows
                        // the app name as its title and gets the system avatar below.
                        boolean isSystem = SystemConversationHelper.isSystemConversation(conversationId,
                                conversation.getType(), memberIds);
                        binding.nickName.setText(isSystem ? context.getString(R.string.app_name)
                                : conversation.getTitle());
                        TextView time = binding.timeStamp;
                        long lastTimestamp = conversation.getLastTimestamp();
                        // A zero or negative timestamp leaves the time text empty.
                        if (lastTimestamp > 0L) {
                            Object formattedDate;
                            // Any throwable from formatting is caught and wrapped in a Failure, so
                            // the instanceof check below keeps the empty string in that case.
                            try {
                                formattedDate = RongDateUtils.getConversationListFormatDate(lastTimestamp, context);
                            } catch (Throwable e1) {
                                formattedDate = new Failure(e1);
                            }
                            if (!(formattedDate instanceof Failure)) {
                                timeValue = formattedDate;
                            }
                            timeText = (String) timeValue;
                            timeValue = timeText;
                        }
                        time.setText(timeText);
                        String draft = conversation.getDraft();
                        CharSequence preview;
                        // A non-empty draft replaces the last message. The text is the draft
                        // prefix, a space and the draft, with only the prefix colored. For a
                        // 5-character prefix and draft "hi" the text has 8 characters and the span
                        // covers 0 to 5; flag 33 makes the span exclusive at both ends.
                        if (draft != null && draft.length() != 0) {
                            String prefix = root.getContext().getString(R.string.bees_draft_prefix);
                            String text = prefix + " " + draft;
                            SpannableStringBuilder builder = new SpannableStringBuilder(text);
                            preview = builder;
                            builder.setSpan(new ForegroundColorSpan(
                                    ContextCompat.getColor(root.getContext(), R.color.bees_color_draft)),
                                    0, prefix.length(), 33);
                        } else {
                            preview = conversation.getLastMessage();
                        }
                        brief.setText(preview);
                        // Clears any sent-status icon that a recycled row may still carry from a
                        // Rong conversation.
                        brief.setCompoundDrawables(null, null, null, null);
                        conversationHolder.setUnreadCount(conversation.getUnreadCount());
                        // 8 is View.GONE, so these rows never show the do-not-disturb icon.
                        binding.noDisturbIcon.setVisibility(8);
                        int avatarRes;
                        if (isSystem) {
                            SystemConversationHelper systemHelper = SystemConversationHelper.INSTANCE;
                            avatarRes = SystemConversationHelper.getSystemAvatar(context);
                        } else {
                            avatarRes = R.drawable.icon_default_img_head;
                        }
                        conversationHolder.loadAvatar(avatarRes, conversation.getAvatar());
                        // Pinned conversations get the top background color and all others the
                        // main background.
                        int backgroundColor = conversation.isTop()
                                ? ResourceHelper.getResources().getColor(R.color.conversation_list_top_bg_color)
                                : ResourceHelper.getResources().getColor(R.color.main_bg_color);
                        binding.root.setBackgroundColor(backgroundColor);
                    } else {
                        int gone = 8;
                        // Rows must be BeesConversationItem or RongConversationItem. Anything else
                        // is reported and the row is left without listeners.
                        if (!(item instanceof RongConversationItem)) {
                            CrashReporter.noWhenBranchMatched();
                            return;
                        }
                        Conversation conversation = ((RongConversationItem) item).conversation;
                        TextView nickName = binding.nickName;
                        TextView timeStamp = binding.timeStamp;
                        AppCompatTextView brief = binding.brief;
                        View root = binding.root;
                        Conversation.ConversationType conversationType = conversation.getConversationType();
                        Conversation.ConversationType systemType = Conversation.ConversationType.SYSTEM;
                        String title;
                        // System type rows take the app name as title. Others use the conversation
                        // title, with null shown as an empty string.
                        if (conversationType == systemType) {
                            title = ResourceHelper.getString(R.string.app_name);
                        } else {
                            title = conversation.getConversationTitle();
                            if (title == null) {
                                title = "";
                            }
                        }
                        nickName.setText(title);
                        CharSequence summary;
                        // The labeled block sets summary once. It uses the robot-reply text when
                        // the latest message extra is JSON whose isRobot field is 1, and the
                        // configured message summary otherwise.
                        resolveSummary: {
                            // System conversations, and conversations with no latest message, skip
                            // the robot check.
                            if (conversation.getConversationType() != systemType
                                    && conversation.getLatestMessage() != null) {
                                String latestMessageExtra = conversation.getLatestMessageExtra();
                                if (latestMessageExtra != null && latestMessageExtra.length() != 0) {
                                    try {
                                        if (new JSONObject(conversation.getLatestMessageExtra())
                                                .optInt("isRobot", 0) == 1) {
                                            summary = AppContext.get()
                                                    .getString(R.string.reply_text_message_by_robot_replace);
                                            break resolveSummary;
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                            MessageContent latestMessage = conversation.getLatestMessage();
                            // A missing latest message, or a null summary from the conversation
                            // config, shows an empty brief.
                            if (latestMessage == null || (summary = RongConfigCenter.conversationConfig()
                                    .getMessageSummary(root.getContext(), latestMessage)) == null) {
                                summary = "";
                            }
                        }
                        brief.setText(summary);
                        // Removes any status icon left by the previous binding before deciding
                        // whether to show one.
                        brief.setCompoundDrawables(null, null, null, null);
                        // A sent-status icon is shown only when a status exists, there is no draft
                        // and there is a latest message.
                        if (conversation.getSentStatus() != null && TextUtils.isEmpty(conversation.getDraft())
                                && conversation.getLatestMessage() != null) {
                            Message.SentStatus sentStatus = conversation.getSentStatus();
                            int statusIndex;
                            if (sentStatus == null) {
                                statusIndex = -1;
                            } else {
                                // The status is turned into an index through a lookup table keyed
                                // by ordinal. Index 1 picks the warning icon, index 2 the sending
                                // icon, and any other index shows no icon.
                                statusIndex = SentStatusSwitchMap.$SwitchMap$io$rong$imlib$model$Message$SentStatus[
                                        sentStatus.ordinal()];
                            }
                            int iconRes;
                            if (statusIndex != 1) {
                                if (statusIndex != 2) {
                                    iconRes = 0;
                                } else {
                                    iconRes = R.drawable.conversation_list_msg_sending;
                                }
                            } else {
                                iconRes = R.drawable.icon_warning;
                            }
                            if (iconRes != 0) {
                                Drawable drawable = root.getContext().getResources().getDrawable(iconRes);
                                // Both icons are bounded to a square whose side is the decoded
                                // warning bitmap's width, so they take the same size in the brief
                                // line.
                                int width = BitmapFactory.decodeResource(root.getContext().getResources(),
                                        R.drawable.icon_warning).getWidth();
                                drawable.setBounds(0, 0, width, width);
                                // 10 pixels of padding separate the icon from the brief text.
                                brief.setCompoundDrawablePadding(10);
                                brief.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                        conversationHolder.setUnreadCount(conversation.getUnreadMessageCount());
                        // A formatting failure is caught as a Failure, which blanks the time; a
                        // successful result is shown as a string. Unlike the other branch, this
                        // one formats the sent time even when it is zero.
                        Object formattedDate;
                        try {
                            formattedDate = RongDateUtils.getConversationListFormatDate(conversation.getSentTime(),
                                    root.getContext());
                        } catch (Throwable e1) {
                            formattedDate = new Failure(e1);
                        }
                        if (!(formattedDate instanceof Failure)) {
                            String dateText = (String) formattedDate;
                            timeStamp.setText(dateText);
                        }
                        if (formattedDate instanceof Failure) {
                            timeStamp.setText("");
                        }
                        // Passes the system head image for system conversations and the default
                        // head otherwise, together with the portrait URL.
                        conversationHolder.loadAvatar(
                                conversation.getConversationType() == Conversation.ConversationType.SYSTEM
                                        ? R.drawable.icon_im_system_head : R.drawable.icon_default_img_head,
                                conversation.getPortraitUrl());
                        // The do-not-disturb icon is visible (0) only for the DO_NOT_DISTURB
                        // notification status, and gone otherwise.
                        binding.noDisturbIcon.setVisibility(conversation.getNotificationStatus()
                                == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB ? 0 : gone);
                        int backgroundColor = conversation.isTop()
                                ? ResourceHelper.getResources().getColor(R.color.conversation_list_top_bg_color)
                                : ResourceHelper.getResources().getColor(R.color.main_bg_color);
                        binding.root.setBackgroundColor(backgroundColor);
                    }
                    // Both listeners capture this row's item, so a click or long click acts on the
                    // conversation bound at that moment.
                    binding.root.setOnClickListener(new DispatchingClickListener(adapter, 4, item));
                    binding.root.setOnLongClickListener(new ConversationLongClickListener(adapter, 0, item));
                    return;
                }
        }
    }

    /**
     * Inflates the row layout without attaching it, since RecyclerView attaches rows itself, then
     * checks each required child in turn.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        int adapterType = this.viewType;
        RecyclerView.ViewHolder result = null;
        switch (adapterType) {
            case 0:
                {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_conversation_list, parent, false);
                    // missingId always names the next view to look up, so when a lookup returns
                    // null the log names that view. If tvBrief is absent, the message names
                    // tvBrief and null is returned.
                    int missingId = R.id.conversationNoDisturb;
                    AppCompatImageView noDisturb = (AppCompatImageView) ViewUtils
                            .findChildViewById(R.id.conversationNoDisturb, view);
                    if (noDisturb != null) {
                        missingId = R.id.ivPortrait;
                        AppCompatImageView portrait = (AppCompatImageView) ViewUtils
                                .findChildViewById(R.id.ivPortrait, view);
                        if (portrait != null) {
                            missingId = R.id.tvBrief;
                            AppCompatTextView brief = (AppCompatTextView) ViewUtils
                                    .findChildViewById(R.id.tvBrief, view);
                            if (brief != null) {
                                missingId = R.id.tvNickName;
                                AppCompatTextView nickName = (AppCompatTextView) ViewUtils
                                        .findChildViewById(R.id.tvNickName, view);
                                if (nickName != null) {
                                    missingId = R.id.tvTimeStamp;
                                    AppCompatTextView timeStamp = (AppCompatTextView) ViewUtils
                                            .findChildViewById(R.id.tvTimeStamp, view);
                                    if (timeStamp != null) {
                                        missingId = R.id.tvUnread;
                                        AppCompatTextView unread = (AppCompatTextView) ViewUtils
                                                .findChildViewById(R.id.tvUnread, view);
                                        if (unread != null) {
                                            // The binding receives the inflated root as a
                                            // ConstraintLayout along with each child found above.
                                            ConversationItemBinding binding = new ConversationItemBinding(
                                                    (ConstraintLayout) view, noDisturb, portrait, brief, nickName,
                                                    timeStamp, unread, 1);
                                            return new ConversationViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any required child is missing; the error is logged and no
                    // holder is returned.
                    Logger2.error("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return result;
                }
        }
        return result;
    }

    /**
     * Builds a type 0 adapter with an empty row list. Stable ids are turned on here, which ties
     * RecyclerView's item identity to getItemId.
     */
    public ConversationAdapter(ConversationCallback listHandler, ConversationCallback clickListener) {
        this.viewType = 0;
        this.host = listHandler;
        this.extra = clickListener;
        this.items = new ArrayList<>();
        this.setHasStableIds(true);
    }

}

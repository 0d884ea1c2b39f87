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
import androidx.recyclerview.widget.RecyclerView;

import com.ralsario.im.model.UIConversation;
import com.cLive.video.R;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter serving four modes chosen by viewType. The meaning of host, extra and items depends
 * on the mode, so every access casts by mode.
 */
public final class ConversationAdapter extends RecyclerView.Adapter {
    // Selects what this adapter binds: 0 and 1 conversation lists, 2 album folders, 3 media preview pages.
    public final int viewType;
    /**
     * Modes 0 and 1 hold the list handler, mode 2 the PictureSelectionSettings, and mode 3 the
     * List of MediaItem being previewed.
     */
    public Object host;
    /**
     * Modes 0 and 1 hold the click handler. Mode 3 holds the PreviewEventListener handed to each
     * holder on bind.
     */
    public Object extra;
    /**
     * Modes 0, 1 and 2 hold an ArrayList of rows. Mode 3 holds a LinkedHashMap from position to
     * the last PreviewHolder bound there.
     */
    public Object items;

    /**
     * Used for modes 2 and 3. In mode 3 the settings argument is not kept, so host stays null and
     * the count is 0 until a media list is assigned.
     */
    public ConversationAdapter(PictureSelectionSettings host, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 3:
                items = new LinkedHashMap<>();
                return;
            default:
                this.host = host;
                return;
        }
    }

    /**
     * Mode 3 only. Calls release on every holder recorded during binding; null entries are
     * skipped. The map itself is left as is.
     */
    public void releaseHolders() {
        LinkedHashMap holders = (LinkedHashMap) this.items;
        for (Integer position : (Set<Integer>) holders.keySet()) {
            PreviewHolder holder = (PreviewHolder) holders.get(position);
            if (holder != null) {
                holder.release();
            }
        }
    }

    /**
     * Returns the row list, or a new empty list when items is null. That fallback is not stored,
     * so adding to it does not change the adapter.
     */
    public ArrayList getItems() {
        ArrayList list = (ArrayList) this.items;
        if (list != null) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Mode 3 only. Returns null when no holder has been bound at this position.
     */
    public PreviewHolder getHolder(int position) {
        return (PreviewHolder) ((LinkedHashMap) items).get(position);
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((ArrayList) items).size();
            default:
                {
                    // The preview mode counts the media list in host; a null list gives 0.
                    List list = (List) this.host;
                    return list != null ? list.size() : 0;
                }
        }
    }

    @Override
    public long getItemId(int position) {
        switch (viewType) {
            case 0:
                // Stable ids come from the row key's hashCode, widened to long. Two keys with
                // equal hashCode share an id. Stable ids are enabled only by the mode 0
                // constructor.
                return ((ConversationItem) ((ArrayList) items).get(position)).getKey().hashCode();
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 3:
                // Preview view types are 2 for video, 3 for audio and 1 otherwise.
                // onCreateViewHolder picks its layout from these same values, so both must change
                // together.
                return MimeTypeChecks.isVideo(((MediaItem) ((List) host).get(position)).mimeType) ? 2
                        : MimeTypeChecks.isAudio(((MediaItem) ((List) host).get(position)).mimeType) ? 3 : 1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                {
                    ConversationViewHolder conversationHolder = (ConversationViewHolder) holder;
                    ConversationItem item = (ConversationItem) ((ArrayList) this.items).get(position);
                    ConversationAdapter adapter = conversationHolder.adapter;
                    ConversationItemBinding binding = conversationHolder.binding;
                    boolean isUiConversation = item instanceof UiConversationItem;
                    // Starts empty so a missing or failed date still overwrites text left on a
                    // recycled row.
                    String timeText = "";
                    Object timeValue = timeText;
                    if (isUiConversation) {
                        UIConversation conversation = ((UiConversationItem) item).conversation;
                        View root = binding.root;
                        AppCompatTextView brief = binding.brief;
                        Context context = root.getContext();
                        SystemConversationHelper helper = SystemConversationHelper.INSTANCE;
                        String conversationId = conversation.getConversationId();
                        List<String> memberIds = conversation.getMemberIds();
                        boolean isSystem = SystemConversationHelper.isSystemConversation(conversationId,
                                conversation.getType(), memberIds);
                        binding.nickName.setText(isSystem ? context.getString(R.string.app_name)
                                : conversation.getTitle());
                        TextView time = binding.timeStamp;
                        long lastTimestamp = conversation.getLastTimestamp();
                        // A zero or negative timestamp is not formatted and leaves the time blank.
                        if (lastTimestamp > 0L) {
                            Object formattedDate;
                            // A throwing formatter is captured as ResultFailure rather than
                            // propagated; the empty text is then kept.
                            try {
                                formattedDate = RongDateUtils.getConversationListFormatDate(lastTimestamp, context);
                            } catch (Throwable e1) {
                                formattedDate = new ResultFailure(e1);
                            }
                            if (!(formattedDate instanceof ResultFailure)) {
                                timeValue = formattedDate;
                            }
                            timeText = (String) timeValue;
                            timeValue = timeText;
                        }
                        time.setText(timeText);
                        String draft = conversation.getDraft();
                        CharSequence preview;
                        // A non-empty draft replaces the last message as the preview.
                        if (draft != null && draft.length() != 0) {
                            String prefix = root.getContext().getString(R.string.bees_draft_prefix);
                            String text = StringJoins.concat(prefix, " ", draft);
                            SpannableStringBuilder builder = new SpannableStringBuilder(text);
                            preview = builder;
                            // The colour covers only the prefix characters, e.g. a 5-char prefix
                            // spans 0..5. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            builder.setSpan(new ForegroundColorSpan(
                                    ResourceColors.getColor(R.color.bees_color_draft, root.getContext())),
                                    0, prefix.length(), 33);
                        } else {
                            preview = conversation.getLastMessage();
                        }
                        brief.setText(preview);
                        // Cleared on every bind because the Rong branch below may have set a
                        // status icon on this recycled view.
                        brief.setCompoundDrawables(null, null, null, null);
                        conversationHolder.setUnreadCount(conversation.getUnreadCount());
                        // 8 is View.GONE. These rows never show the do-not-disturb icon.
                        binding.noDisturbIcon.setVisibility(8);
                        int avatarRes;
                        if (isSystem) {
                            SystemConversationHelper systemHelper = SystemConversationHelper.INSTANCE;
                            avatarRes = SystemConversationHelper.getSystemAvatar(context);
                        } else {
                            avatarRes = R.drawable.icon_default_img_head;
                        }
                        conversationHolder.loadAvatar(avatarRes, conversation.getAvatar());
                        // Set on every bind because a recycled row keeps its previous background.
                        int backgroundColor = conversation.isTop()
                                ? AppResources.get().getColor(R.color.conversation_list_top_bg_color)
                                : AppResources.get().getColor(R.color.main_bg_color);
                        binding.root.setBackgroundColor(backgroundColor);
                    } else {
                        int gone = 8;
                        // Rows must be UiConversationItem or RongConversationItem. Anything else
                        // is reported and the row is left without listeners.
                        if (!(item instanceof RongConversationItem)) {
                            KotlinErrors.noWhenBranchMatched();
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
                        // System conversations show the app name. A null title becomes "" so the
                        // previous row's title is not left behind.
                        if (conversationType == systemType) {
                            title = StringResources.getString(R.string.app_name);
                        } else {
                            title = conversation.getConversationTitle();
                            if (title == null) {
                                title = "";
                            }
                        }
                        nickName.setText(title);
                        CharSequence summary;
                        // For non-system conversations whose latest-message extra JSON has isRobot
                        // == 1, a fixed robot text replaces the summary. Malformed JSON is logged
                        // and falls through to the normal summary.
                        resolveSummary: {
                            if (conversation.getConversationType() != systemType
                                    && conversation.getLatestMessage() != null) {
                                String latestMessageExtra = conversation.getLatestMessageExtra();
                                if (latestMessageExtra != null && latestMessageExtra.length() != 0) {
                                    try {
                                        if (new JSONObject(conversation.getLatestMessageExtra())
                                                .optInt("isRobot", 0) == 1) {
                                            summary = AppContextHolder.getContext()
                                                    .getString(R.string.reply_text_message_by_robot_replace);
                                            break resolveSummary;
                                        }
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                            }
                            MessageContent latestMessage = conversation.getLatestMessage();
                            // A null latest message or a null configured summary both give "".
                            if (latestMessage == null || (summary = RongConfigCenter.conversationConfig()
                                    .getMessageSummary(root.getContext(), latestMessage)) == null) {
                                summary = "";
                            }
                        }
                        brief.setText(summary);
                        brief.setCompoundDrawables(null, null, null, null);
                        // The status icon is shown only when a sent status exists, there is no
                        // draft and there is a latest message.
                        if (conversation.getSentStatus() != null && TextUtils.isEmpty(conversation.getDraft())
                                && conversation.getLatestMessage() != null) {
                            Message.SentStatus sentStatus = conversation.getSentStatus();
                            int statusIndex;
                            if (sentStatus == null) {
                                statusIndex = -1;
                            } else {
                                // The switch map turns the enum ordinal into a case index. Index 1
                                // shows the warning icon, index 2 the sending icon, and any other
                                // index shows no icon.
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
                                // Both icons are bounded to a square as wide as the warning
                                // bitmap, so they line up. That bitmap is decoded again on every
                                // such bind.
                                int width = BitmapFactory.decodeResource(root.getContext().getResources(),
                                        R.drawable.icon_warning).getWidth();
                                drawable.setBounds(0, 0, width, width);
                                brief.setCompoundDrawablePadding(10);
                                brief.setCompoundDrawables(drawable, null, null, null);
                            }
                        }
                        conversationHolder.setUnreadCount(conversation.getUnreadMessageCount());
                        Object formattedDate;
                        try {
                            formattedDate = RongDateUtils.getConversationListFormatDate(conversation.getSentTime(),
                                    root.getContext());
                        } catch (Throwable e1) {
                            formattedDate = new ResultFailure(e1);
                        }
                        if (!(formattedDate instanceof ResultFailure)) {
                            String dateText = (String) formattedDate;
                            timeStamp.setText(dateText);
                        }
                        // On a failed format the time text is cleared, so a recycled row does not
                        // show another conversation's time.
                        if (ResultUtils.exceptionOrNull(formattedDate) != null) {
                            timeStamp.setText("");
                        }
                        conversationHolder.loadAvatar(
                                conversation.getConversationType() == Conversation.ConversationType.SYSTEM
                                        ? R.drawable.icon_im_system_head : R.drawable.icon_default_img_head,
                                conversation.getPortraitUrl());
                        // 0 is View.VISIBLE. The icon is visible only for DO_NOT_DISTURB.
                        binding.noDisturbIcon.setVisibility(conversation.getNotificationStatus()
                                == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB ? 0 : gone);
                        int backgroundColor = conversation.isTop()
                                ? AppResources.get().getColor(R.color.conversation_list_top_bg_color)
                                : AppResources.get().getColor(R.color.main_bg_color);
                        binding.root.setBackgroundColor(backgroundColor);
                    }
                    // The listeners capture the bound item, so they are replaced on every bind; a
                    // recycled row never dispatches the previous item.
                    binding.root.setOnClickListener(new DispatchingClickListener(adapter, 4, item));
                    binding.root.setOnLongClickListener(new ConversationLongClickListener(adapter, 0, item));
                    return;
                }
            case 1:
                {
                    ConversationRowHolder rowHolder = (ConversationRowHolder) holder;
                    UIConversation conversation = (UIConversation) ((ArrayList) this.items).get(position);
                    ConversationAdapter adapter = rowHolder.adapter;
                    ConversationRowBinding binding = rowHolder.binding;
                    View root = binding.root;
                    TextView unread = binding.unread;
                    TextView preview = binding.preview;
                    Context context = root.getContext();
                    SystemConversationHelper helper = SystemConversationHelper.INSTANCE;
                    String conversationId = conversation.getConversationId();
                    List<String> memberIds = conversation.getMemberIds();
                    boolean isSystem = SystemConversationHelper.isSystemConversation(conversationId,
                            conversation.getType(), memberIds);
                    binding.title.setText(isSystem ? context.getString(R.string.app_name) : conversation.getTitle());
                    TextView time = (TextView) binding.time;
                    SimpleDateFormat dateFormat = TimeFormatter.DATE_FORMAT;
                    time.setText(TimeFormatter.format(conversation.getLastTimestamp()));
                    String draft = conversation.getDraft();
                    if (draft != null && draft.length() != 0) {
                        String prefix = context.getString(R.string.bees_draft_prefix);
                        String text = prefix + " " + draft;
                        SpannableStringBuilder builder = new SpannableStringBuilder(text);
                        builder.setSpan(new ForegroundColorSpan(ResourceColors.getColor(R.color.bees_color_draft,
                                context)), 0, prefix.length(), 33);
                        preview.setText(builder);
                    } else {
                        preview.setText(conversation.getLastMessage());
                    }
                    // The status icon is shown only with no draft, the last message sent by this
                    // side, and its status SENDING or FAILED.
                    int showStatus = draft != null && draft.length() != 0
                            || conversation.getLastMsgDirection() != MsgDirection.SEND
                            || conversation.getLastMsgStatus() != MsgStatus.SENDING
                            && conversation.getLastMsgStatus() != MsgStatus.FAILED ? 0 : 1;
                    ((ImageView) binding.previewStatus).setVisibility(showStatus != 0 ? 0 : 8);
                    // The badge is capped, e.g. 150 shows "99+" and 99 shows "99". Zero or
                    // negative counts hide it.
                    if (conversation.getUnreadCount() > 0) {
                        unread.setVisibility(0);
                        unread.setText(conversation.getUnreadCount() > 99 ? "99+"
                                : String.valueOf(conversation.getUnreadCount()));
                    } else {
                        unread.setVisibility(8);
                    }
                    int avatarRes = isSystem ? SystemConversationHelper.getSystemAvatar(context)
                            : SystemConversationHelper.getDefaultAvatar();
                    ViewHelper.loadImage((ImageView) binding.avatar, conversation.getAvatar(), avatarRes);
                    // Pinned rows get a tint; others become transparent so a recycled pinned row
                    // does not keep its tint.
                    root.setBackgroundColor(ResourceColors.getColor(conversation.isTop() ? R.color.bees_color_top_bg
                            : android.R.color.transparent, context));
                    root.setOnClickListener(new DispatchingClickListener(adapter, 10, conversation));
                    root.setOnLongClickListener(new ConversationLongClickListener(adapter, 1, conversation));
                    return;
                }
            case 2:
                {
                    AlbumFolderViewHolder folderHolder = (AlbumFolderViewHolder) holder;
                    PictureSelectionSettings settings = (PictureSelectionSettings) this.host;
                    AlbumFolder folder = (AlbumFolder) ((ArrayList) this.items).get(position);
                    String folderName = folder.getFolderName();
                    int imageCount = folder.imageCount;
                    String coverPath = folder.coverPath;
                    View selectTag = folderHolder.folderSelected;
                    ImageView cover = folderHolder.cover;
                    // 4 is View.INVISIBLE, which keeps the tag's layout space when it is hidden.
                    selectTag.setVisibility(folder.isSelected ? 0 : 4);
                    AlbumFolder currentFolder = settings.currentFolder;
                    // Highlighted when the folder's bucketId equals the current folder's. A null
                    // current folder highlights nothing.
                    folderHolder.itemView.setSelected(currentFolder != null && folder.bucketId == currentFolder.bucketId);
                    // Audio folders get a fixed placeholder. Other covers load only when an
                    // imageEngine is set and canLoad passes for the context.
                    if (MimeTypeChecks.isAudio(folder.mimeType)) {
                        cover.setImageResource(R.drawable.ps_audio_placeholder);
                    } else if (settings.imageEngine != null) {
                        Context context = folderHolder.itemView.getContext();
                        // The 180x180 request scaled by 0.5 loads about 90x90 px, cropped and then
                        // rounded with radius 8.
                        if (GlideChecks.canLoad(context)) {
                            ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder)
                                    com.bumptech.glide.a.b(context).c(context).b().load(coverPath).override(180, 180))
                                    .sizeMultiplier(0.5F))
                                    .transform(new CropTransformation(), new RoundedCornerTransformation(8)))
                                    .placeholder(R.drawable.ps_image_placeholder)).into(cover);
                        }
                    }
                    Context context = folderHolder.itemView.getContext();
                    folderHolder.name.setText(context.getString(R.string.ps_camera_roll_num, folderName,
                            Integer.valueOf(imageCount)));
                    folderHolder.itemView.setOnClickListener(new AlbumClickListener(this, position, folder));
                    return;
                }
            default:
                {
                    PreviewHolder previewHolder = (PreviewHolder) holder;
                    // Set before bind so the holder has the current listener while binding.
                    previewHolder.eventListener = (PreviewEventListener) extra;
                    MediaItem media = position > ((List) this.host).size() ? null
                            : (MediaItem) ((List) this.host).get(position);
                    ((LinkedHashMap) this.items).put(position, previewHolder);
                    previewHolder.bind(media, position);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The adapter mode picks the layout family. The type argument matters only in preview
        // mode.
        int adapterType = this.viewType;
        RecyclerView.ViewHolder result = null;
        switch (adapterType) {
            case 0:
                {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_conversation_list, parent, false);
                    // missingId always names the child about to be checked, so the error reports
                    // the first required view that is absent, in this order.
                    int missingId = R.id.conversationNoDisturb;
                    AppCompatImageView noDisturb = (AppCompatImageView) ViewHelper
                            .findChildViewById(R.id.conversationNoDisturb, view);
                    if (noDisturb != null) {
                        missingId = R.id.ivPortrait;
                        AppCompatImageView portrait = (AppCompatImageView) ViewHelper
                                .findChildViewById(R.id.ivPortrait, view);
                        if (portrait != null) {
                            missingId = R.id.tvBrief;
                            AppCompatTextView brief = (AppCompatTextView) ViewHelper
                                    .findChildViewById(R.id.tvBrief, view);
                            if (brief != null) {
                                missingId = R.id.tvNickName;
                                AppCompatTextView nickName = (AppCompatTextView) ViewHelper
                                        .findChildViewById(R.id.tvNickName, view);
                                if (nickName != null) {
                                    missingId = R.id.tvTimeStamp;
                                    AppCompatTextView timeStamp = (AppCompatTextView) ViewHelper
                                            .findChildViewById(R.id.tvTimeStamp, view);
                                    if (timeStamp != null) {
                                        missingId = R.id.tvUnread;
                                        AppCompatTextView unread = (AppCompatTextView) ViewHelper
                                                .findChildViewById(R.id.tvUnread, view);
                                        if (unread != null) {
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
                    // Reached only when a required child is missing. The message carries that
                    // view's resource name.
                    ExceptionHelper.nullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return result;
                }
            case 1:
                {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.bees_item_conversation, parent, false);
                    // Same scheme as mode 0: the first absent child in the check order is the one
                    // reported.
                    int missingId = R.id.bees_avatar;
                    ImageView avatar = (ImageView) ViewHelper.findChildViewById(R.id.bees_avatar, view);
                    if (avatar != null) {
                        missingId = R.id.bees_preview;
                        TextView preview = (TextView) ViewHelper.findChildViewById(R.id.bees_preview, view);
                        if (preview != null) {
                            missingId = R.id.bees_preview_status;
                            ImageView previewStatus = (ImageView) ViewHelper
                                    .findChildViewById(R.id.bees_preview_status, view);
                            if (previewStatus != null) {
                                missingId = R.id.bees_time;
                                TextView time = (TextView) ViewHelper.findChildViewById(R.id.bees_time, view);
                                if (time != null) {
                                    missingId = R.id.bees_title;
                                    TextView title = (TextView) ViewHelper.findChildViewById(R.id.bees_title, view);
                                    if (title != null) {
                                        missingId = R.id.bees_unread;
                                        TextView unread = (TextView) ViewHelper
                                                .findChildViewById(R.id.bees_unread, view);
                                        if (unread != null) {
                                            ConversationRowBinding binding = new ConversationRowBinding(
                                                    (ConstraintLayout) view, avatar, preview, previewStatus, time,
                                                    title, unread);
                                            return new ConversationRowHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ExceptionHelper.nullPointer("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(missingId)));
                    return result;
                }
            case 2:
                {
                    parent.getContext();
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.ps_album_folder_item, parent, false);
                    // Children are looked up without null checks, unlike modes 0 and 1.
                    AlbumFolderViewHolder folderHolder = new AlbumFolderViewHolder(view);
                    folderHolder.cover = (ImageView) view.findViewById(R.id.first_image);
                    folderHolder.name = (TextView) view.findViewById(R.id.tv_folder_name);
                    folderHolder.folderSelected = (TextView) view.findViewById(R.id.tv_select_tag);
                    return folderHolder;
                }
            default:
                {
                    PreviewHolder previewHolder;
                    // Must match getItemViewType: 2 is video, 3 is audio, anything else is image.
                    if (type == 2) {
                        parent.getContext();
                        previewHolder = PreviewHolder.create(parent, type, R.layout.ps_preview_video);
                    } else if (type == 3) {
                        parent.getContext();
                        previewHolder = PreviewHolder.create(parent, type, R.layout.ps_preview_audio);
                    } else {
                        parent.getContext();
                        previewHolder = PreviewHolder.create(parent, type, R.layout.ps_preview_image);
                    }
                    return previewHolder;
                }
        }
    }

    /**
     * In preview mode the holder is notified after the default handling.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 3:
                {
                    PreviewHolder previewHolder = (PreviewHolder) holder;
                    super.onViewAttachedToWindow(previewHolder);
                    previewHolder.onViewAttached();
                    return;
                }
            default:
                super.onViewAttachedToWindow(holder);
                return;
        }
    }

    /**
     * In preview mode the holder is notified after the default handling.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        switch (viewType) {
            case 3:
                {
                    PreviewHolder previewHolder = (PreviewHolder) holder;
                    super.onViewDetachedFromWindow(previewHolder);
                    previewHolder.onViewDetached();
                    return;
                }
            default:
                super.onViewDetachedFromWindow(holder);
                return;
        }
    }

    /**
     * Mode 0 is the only mode that enables stable ids; getItemId derives them from the row keys.
     */
    public ConversationAdapter(RongConversationHandler listHandler, RongConversationHandler clickListener) {
        this.viewType = 0;
        this.host = listHandler;
        this.extra = clickListener;
        this.items = new ArrayList<>();
        this.setHasStableIds(true);
    }

    /**
     * Mode 1 keeps the default item ids.
     */
    public ConversationAdapter(ConversationListHandler listHandler, ConversationListHandler clickListener) {
        this.viewType = 1;
        this.host = listHandler;
        this.extra = clickListener;
        this.items = new ArrayList<>();
    }
}

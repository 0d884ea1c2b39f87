package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.graphics.drawable.IconCompat;

import com.ralsario.im.model.BeesGroupInfo;
import com.ralsario.im.model.UIConversation;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NotificationHelper3 {

    public static volatile Context appContext;

    public static volatile boolean channelCreated;

    public static final NotificationHelper3 instance = new NotificationHelper3();

    public static volatile ChannelConfig channelConfig = new ChannelConfig(15);

    public static final AtomicBoolean initializing = new AtomicBoolean(false);

    public static final ConcurrentHashMap.KeySetView<Integer, Boolean> activeNotificationIds = ConcurrentHashMap.newKeySet();

    public static final ExecutorService notificationExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory3(0));

    /**
     * Builds an auto-cancelling message notification on the configured channel, with its title and
     * text passed through trimText.
     */
    public static NotificationBuilder createBuilder(Context context, String title, String text, PendingIntent contentIntent) {
        NotificationBuilder builder = new NotificationBuilder(context, channelConfig.channelId);
        // Configured icon first, then the application icon, then a system chat icon.
        int icon = channelConfig.smallIcon;
        if (icon == 0) {
            icon = context.getApplicationInfo().icon;
            if (icon == 0) {
                icon = android.R.drawable.sym_action_chat;
            }
        }
        builder.notification.icon = icon;
        builder.contentTitle = NotificationBuilder.trimText(title);
        builder.contentText = NotificationBuilder.trimText(text);
        builder.contentIntent = contentIntent;
        // auto-cancel and only alert once
        builder.setFlag(16, true);
        builder.setFlag(8, true);
        builder.showWhen = true;
        builder.priority = 0;
        builder.visibility = 1;
        builder.category = "msg";
        return builder;
    }

    public static Notification buildNotification(Context context, String title, String text, PendingIntent contentIntent,
                                                 Bitmap largeIcon, Bitmap picture) {
        NotificationBuilder builder = createBuilder(context, title, text, contentIntent);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        // A picture gets a picture style with the text as summary. Without one, the text is shown
        // as expandable big text.
        if (picture != null) {
            PictureStyle style = new PictureStyle();
            IconCompat pictureIcon = new IconCompat(1);
            pictureIcon.mObj1 = picture;
            style.picture = pictureIcon;
            style.summaryText = NotificationBuilder.trimText(text);
            style.summaryTextSet = true;
            builder.setStyle(style);
        } else {
            TextStyle style = new TextStyle();
            style.bigText = NotificationBuilder.trimText(text);
            builder.setStyle(style);
        }
        return builder.build();
    }

    /** Loads a bitmap synchronously, waiting at most the given number of seconds; returns null on failure. */
    public static Bitmap loadBitmap(Context context, String url, int width, int height, boolean applyTransform, long timeoutSeconds) {
        Bitmap bitmap = null;
        // A null or empty url returns null without starting a request.
        if (url != null && url.length() != 0) {
            BitmapFutureTarget target = null;
            try {
                ImageRequestOptions options;
                if (applyTransform) {
                    options = (ImageRequestOptions) new ImageRequestOptions().transform(new ShapeTransformation(), true);
                } else {
                    options = new ImageRequestOptions();
                }
                // The application context binds the request to the application lifecycle rather
                // than to an activity.
                ImageRequestBuilder request = Glide.with(context.getApplicationContext()).asBitmap().load(url).apply(options);
                target = new BitmapFutureTarget(width, height);
                request.into(target, target, request, ImageExecutors.DEFAULT);
            } catch (Throwable e) {
                // A request that cannot be built leaves target null, so no wait and no clear
                // happen.
                target = null;
            }
            if (target != null) {
                try {
                    bitmap = (Bitmap) target.get(timeoutSeconds, TimeUnit.SECONDS);
                } catch (Throwable e) {
                    // A timeout, interruption or load failure all yield null.
                    bitmap = null;
                }
                // The target is cleared after every wait, successful or not, to release the
                // request.
                Glide.with(context.getApplicationContext()).clear(target);
            }
        }
        return bitmap;
    }

    /**
     * Uses the first conversation with a matching id. An empty avatar falls through to the group
     * portrait, which is only tried for group and broadcast conversations.
     */
    public static String findAvatarUrl(ConversationNotice notice) {
        List conversations = (List) ConversationStore.conversations.getValue();
        String avatar = null;
        if (conversations != null) {
            for (Object item : conversations) {
                UIConversation conversation = (UIConversation) item;
                if (Intrinsics.areEqual(conversation.getConversationId(), notice.conversationId)) {
                    avatar = conversation.getAvatar();
                    break;
                }
            }
        }
        if (avatar != null && avatar.length() != 0) {
            return avatar;
        }
        String type = notice.conversationType;
        if (Intrinsics.areEqual(type, "group") || Intrinsics.areEqual(type, "broadcast")) {
            BeesGroupInfo info = GroupInfoCache.find(ImSdk.client, notice.conversationId);
            if (info != null) {
                String portraitUrl = info.getPortraitUrl();
                if (portraitUrl != null && portraitUrl.length() > 0) {
                    return portraitUrl;
                }
            }
        }
        return null;
    }

    /** Picks the conversation title, then the group name, then the notice's names, then the conversation id. */
    public static String findTitle(ConversationNotice notice) {
        List conversations = (List) ConversationStore.conversations.getValue();
        UIConversation conversation = null;
        if (conversations != null) {
            for (Object item : conversations) {
                UIConversation candidate = (UIConversation) item;
                if (Intrinsics.areEqual(candidate.getConversationId(), notice.conversationId)) {
                    conversation = candidate;
                    break;
                }
            }
        }
        String type = notice.conversationType;
        String conversationId = notice.conversationId;
        String groupName = null;
        // The group name is looked up before the conversation title is checked, even when the
        // title wins.
        if (Intrinsics.areEqual(type, "group") || Intrinsics.areEqual(type, "broadcast")) {
            BeesGroupInfo info = GroupInfoCache.find(ImSdk.client, conversationId);
            if (info != null) {
                String name = info.getName();
                if (name != null && name.length() > 0) {
                    groupName = name;
                }
            }
        }
        if (conversation != null) {
            String title = conversation.getTitle();
            // A title equal to the conversation id is skipped because it names nothing.
            if (title != null && title.length() > 0 && !title.equals(conversationId)) {
                return title;
            }
        }
        if (groupName != null) {
            return groupName;
        }
        String displayName = notice.displayName;
        if (displayName.length() > 0) {
            return displayName;
        }
        String alternateName = notice.alternateName;
        // If alternateName is null, the conversation id is the last fallback.
        return alternateName != null ? alternateName : conversationId;
    }

    public static boolean showNotification(Context context, int id, Notification notification) {
        // From API 33, posting needs the POST_NOTIFICATIONS runtime permission; a result other
        // than 0 (granted) returns false before anything is posted.
        if (Build.VERSION.SDK_INT >= 33
                && PermissionUtils.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return false;
        }
        try {
            new NotificationPoster(context).post("bees_im_message", id, notification);
            // The id is recorded only after posting succeeds. Since this is a set, reposting an id
            // keeps a single entry.
            CollectionHelpers.addElement(activeNotificationIds, id);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public void init(Context context) {
        // The context is refreshed on every call, even when initialization is already under way.
        appContext = context.getApplicationContext();
        // Only the first caller to flip the flag posts the setup task to the main thread.
        if (!initializing.compareAndSet(false, true)) return;
        Object result;
        try {
            result = new Handler(Looper.getMainLooper()).post(new IndexedRunnable(13, this));
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        boolean enabled = ResultUtil.exceptionOrNull(result) == null;
        if (!enabled) {
            // If posting threw, the flag is cleared so a later call can try again.
            initializing.set(false);
        }
    }
}

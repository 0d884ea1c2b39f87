/*
 * Builds and posts chat-message notifications from static state shared across threads. init stores
 * the application context and, on its first successful call, posts creation of the message channel
 * to the main thread; createBuilder and buildNotification then assemble notifications on that
 * channel. loadBitmap fetches optional avatar or picture bitmaps through Glide with a timeout.
 * findTitle and findAvatarUrl choose the text and image from the conversation store and the group
 * cache. showNotification checks the runtime permission, posts the notification and records its
 * id.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.ralsario.im.model.BeesGroupInfo;
import com.ralsario.im.model.UIConversation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationHelper3 {

    /**
     * Application context stored by init. createChannel reads it later on the main thread, which
     * is why the field is volatile.
     */
    public static volatile Context appContext;

    /**
     * Set true by createChannel once it has run, including when no channel was needed (below API
     * 26 or no context).
     */
    public static volatile boolean channelCreated;

    public static final NotificationHelper3 instance = new NotificationHelper3();

    /**
     * Supplies channelId and smallIcon to the builders and to channel creation; a smallIcon of 0
     * means no icon is configured.
     */
    public static volatile ChannelConfig channelConfig = new ChannelConfig(false);

    /**
     * Guards init so only the first call posts channel creation; it is reset to false if posting
     * fails.
     */
    public static final AtomicBoolean initializing = new AtomicBoolean(false);

    /**
     * Ids of notifications that showNotification posted successfully; refused or failed posts are
     * not added.
     */
    public static final ConcurrentHashMap.KeySetView<Integer, Boolean> activeNotificationIds = ConcurrentHashMap.newKeySet();

    public static final ExecutorService notificationExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory3(0));

    public static NotificationCompat.Builder createBuilder(Context context, String title, String text, PendingIntent contentIntent) {
        // The builder uses the configured channel id; on API 26+ that channel exists only after
        // createChannel has run.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelConfig.channelId);
        // Configured icon first, then the application icon, then a system chat icon.
        int icon = channelConfig.smallIcon;
        if (icon == 0) {
            icon = context.getApplicationInfo().icon;
            if (icon == 0) {
                icon = android.R.drawable.sym_action_chat;
            }
        }
        builder.setSmallIcon(icon);
        // Title and text both go through trimText, so a null stays null and an over-long string is
        // shortened.
        builder.setContentTitle(trimText(title));
        builder.setContentText(trimText(text));
        builder.setContentIntent(contentIntent);
        // auto-cancel and only alert once
        builder.setAutoCancel(true);
        builder.setOnlyAlertOnce(true);
        builder.setShowWhen(true);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
        return builder;
    }

    /** Texts longer than 5120 characters are cut to that length, as the notification system would. */
    public static CharSequence trimText(CharSequence text) {
        // Example: a 6000-character text becomes its first 5120 characters; null and shorter texts
        // come back unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public static Notification buildNotification(Context context, String title, String text, PendingIntent contentIntent,
                                                 Bitmap largeIcon, Bitmap picture) {
        // Starts from the shared builder so icon, channel and flags match createBuilder; the style
        // chosen below decides the expanded view.
        NotificationCompat.Builder builder = createBuilder(context, title, text, contentIntent);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        // With a picture, the text becomes the summary under the big picture; otherwise the full
        // text is shown in BigTextStyle when expanded.
        if (picture != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
            style.bigPicture(picture);
            style.setSummaryText(trimText(text));
            builder.setStyle(style);
        } else {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(trimText(text));
            builder.setStyle(style);
        }
        return builder.build();
    }

    /** Loads a bitmap synchronously, waiting at most the given number of seconds; returns null on failure. */
    public static Bitmap loadBitmap(Context context, String url, int width, int height, boolean applyTransform, long timeoutSeconds) {
        Bitmap bitmap = null;
        // A null or empty url returns null without starting a request.
        if (url != null && url.length() != 0) {
            FutureTarget<Bitmap> target = null;
            try {
                RequestOptions options;
                if (applyTransform) {
                    options = new RequestOptions().transform(new CircleCrop());
                } else {
                    options = new RequestOptions();
                }
                // The request is bound to the application context, so it does not follow an
                // activity's lifecycle. Any exception while submitting leaves target null, and the
                // method then returns null.
                target = Glide.with(context.getApplicationContext()).asBitmap().load(url).apply(options).submit(width, height);
            } catch (Throwable e) {
                target = null;
            }
            if (target != null) {
                try {
                    // Blocks the calling thread for up to timeoutSeconds; a timeout, an
                    // interruption or a load error yields null. The target is cleared afterwards
                    // in every case.
                    bitmap = (Bitmap) target.get(timeoutSeconds, TimeUnit.SECONDS);
                } catch (Throwable e) {
                    bitmap = null;
                }
                Glide.with(context.getApplicationContext()).clear(target);
            }
        }
        return bitmap;
    }

    public static String findAvatarUrl(ConversationNotice notice) {
        // Works on a snapshot of the store's values and uses the first conversation whose id
        // matches the notice.
        List conversations = new ArrayList(ConversationStore.conversations.values());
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
        // The conversation's own avatar wins when non-empty. Only group and broadcast notices fall
        // back to the cached group portrait; any other type returns null.
        if (avatar != null && avatar.length() != 0) {
            return avatar;
        }
        String type = notice.conversationType;
        if (Intrinsics.areEqual(type, "group") || Intrinsics.areEqual(type, "broadcast")) {
            BeesGroupInfo info = GroupInfoCache.find(notice.conversationId);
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
        List conversations = new ArrayList(ConversationStore.conversations.values());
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
        if (Intrinsics.areEqual(type, "group") || Intrinsics.areEqual(type, "broadcast")) {
            BeesGroupInfo info = GroupInfoCache.find(conversationId);
            if (info != null) {
                String name = info.getName();
                if (name != null && name.length() > 0) {
                    groupName = name;
                }
            }
        }
        if (conversation != null) {
            String title = conversation.getTitle();
            // A title equal to the conversation id counts as missing: for id g1 titled g1, the
            // cached group name or the notice's names are used instead.
            if (title != null && title.length() > 0 && !title.equals(conversationId)) {
                return title;
            }
        }
        if (groupName != null) {
            return groupName;
        }
        String displayName = notice.displayName;
        // displayName is read without a null check, so the notice must carry a non-null value. An
        // empty one falls through to alternateName, and then to the id.
        if (displayName.length() > 0) {
            return displayName;
        }
        String alternateName = notice.alternateName;
        return alternateName != null ? alternateName : conversationId;
    }

    public static boolean showNotification(Context context, int id, Notification notification) {
        // On API 33+, a missing POST_NOTIFICATIONS grant makes the call return false without
        // posting.
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return false;
        }
        try {
            // Posting with the same tag and id replaces the earlier notification instead of adding
            // another. Any exception here returns false and records nothing.
            NotificationManagerCompat.from(context).notify("bees_im_message", id, notification);
            activeNotificationIds.add(id);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public void init(Context context) {
        // The context is replaced on every call, before the guard, so later calls still update it.
        appContext = context.getApplicationContext();
        // Only the caller that flips the flag from false goes on to schedule channel creation.
        if (!initializing.compareAndSet(false, true)) return;
        boolean enabled;
        try {
            new Handler(Looper.getMainLooper()).post(this::createChannel);
            enabled = true;
        } catch (Throwable e) {
            enabled = false;
        }
        // If posting failed, the flag is cleared so a later init call can try again.
        if (!enabled) {
            initializing.set(false);
        }
    }

    /** Creates the message channel once (API 26+), named by bees_notification_channel_message. */
    private void createChannel() {
        Context context = appContext;
        if (context != null && Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
            // An existing channel with this id is left as it is, so repeated runs create it at
            // most once.
            if (manager != null && manager.getNotificationChannel(channelConfig.channelId) == null) {
                manager.createNotificationChannel(ChannelApi.create(channelConfig.channelId,
                        context.getString(com.cLive.video.R.string.bees_notification_channel_message)));
            }
        }
        channelCreated = true;
    }
}

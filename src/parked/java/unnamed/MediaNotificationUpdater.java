/*
 * Background task that posts a notification for a conversation after waiting briefly for its title
 * and avatar. It polls the title until it differs from the expected title and from the name, alias
 * and nickname fields. If no thumbnail URL was given, it then polls for an avatar URL. It loads
 * the artwork and avatar bitmaps and may post the notification twice: first with artwork alone,
 * then with the avatar added. Its sleeps block the running thread for up to about six seconds.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public final class MediaNotificationUpdater implements Runnable {
    public final ConversationInfo mediaInfo;
    public final String expectedTitle;
    public final String thumbnailUrl;
    public final Context context;
    public final String artworkUrl;
    public final int notificationId;
    public final String channelId;
    public final PendingIntent contentIntent;

    public MediaNotificationUpdater(ConversationInfo mediaInformation, String expectedTitle, String thumbnailUrl, Context context, String artworkUrl, int notificationId, String channelId, PendingIntent contentIntent) {
        this.mediaInfo = mediaInformation;
        this.expectedTitle = expectedTitle;
        this.thumbnailUrl = thumbnailUrl;
        this.context = context;
        this.artworkUrl = artworkUrl;
        this.notificationId = notificationId;
        this.channelId = channelId;
        this.contentIntent = contentIntent;
    }

    @Override
    public final void run() {
        try {
            int avatarAttempt = 0;
            int titleAttempt = 0;
            ConversationInfo mediaInfo;
            String expectedTitle;
            String title;
            // Retry while the title still equals one of the placeholder values
            while (true) {
                mediaInfo = this.mediaInfo;
                expectedTitle = this.expectedTitle;
                // After ten 300 ms waits, about 3 seconds, it uses whatever title it gets, even
                // one equal to a placeholder.
                if (titleAttempt >= 10) {
                    title = MediaNotificationHelper.getConversationTitle(mediaInfo);
                    break;
                }
                title = MediaNotificationHelper.getConversationTitle(mediaInfo);
                // Polling stops as soon as the title differs from all four comparison values.
                if (!Intrinsics.areEqual(title, expectedTitle) && !Intrinsics.areEqual(title, mediaInfo.name) && !Intrinsics.areEqual(title, mediaInfo.alias) && !Intrinsics.areEqual(title, mediaInfo.nickname)) {
                    break;
                }
                Thread.sleep(300L);
                titleAttempt++;
            }
            String thumbnailUrl = this.thumbnailUrl;
            // The avatar is polled only when no thumbnail URL was supplied. A null or empty URL
            // counts as not ready.
            if (thumbnailUrl == null) {
                while (true) {
                    if (avatarAttempt >= 10) {
                        thumbnailUrl = MediaNotificationHelper.getConversationAvatar(mediaInfo);
                        break;
                    }
                    thumbnailUrl = MediaNotificationHelper.getConversationAvatar(mediaInfo);
                    if (thumbnailUrl != null && thumbnailUrl.length() != 0) {
                        break;
                    }
                    Thread.sleep(300L);
                    avatarAttempt++;
                }
            }
            Context context = this.context;
            String artworkUrl = this.artworkUrl;
            // The artwork is loaded before the avatar, so a notification can appear while the
            // avatar is still loading.
            Bitmap artwork = MediaNotificationHelper.loadBitmap(context, artworkUrl, 1024, 512, false, 5L);
            int notificationId = this.notificationId;
            String channelId = this.channelId;
            PendingIntent contentIntent = this.contentIntent;
            if (artwork != null) {
                MediaNotificationHelper.showNotification(context, notificationId, MediaNotificationHelper.buildNotification(context, title, channelId, contentIntent, null, artwork));
            } else if (artworkUrl != null) {
                artworkUrl.length();
            }
            Bitmap avatar = MediaNotificationHelper.loadBitmap(context, thumbnailUrl, 128, 128, true, 3L);
            // The second notification is skipped when nothing new turned up: no avatar, no
            // artwork, and the title still equals the expected one.
            if (avatar == null && artwork == null && Intrinsics.areEqual(title, expectedTitle)) {
                return;
            }
            MediaNotificationHelper.showNotification(context, notificationId, MediaNotificationHelper.buildNotification(context, title, channelId, contentIntent, avatar, artwork));
        } catch (Throwable th2) {
            // Checked throwables such as InterruptedException from sleep are rethrown unchanged
            // rather than wrapped.
            throw rethrow(th2);
        }
    }

    /**
     * The erased type parameter lets any throwable pass without a throws declaration. This method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

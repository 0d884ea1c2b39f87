package unnamed

import android.app.PendingIntent
import android.content.Context

/** Re-posts a message notification with the sender's avatar and the message's picture once they load. */
class RichNotificationTask(
    private val key: ConversationNotice,
    private val title: String,
    private val avatarUrl: String?,
    private val context: Context,
    private val imageUrl: String?,
    private val notificationId: Int,
    private val previewText: String,
    private val contentIntent: PendingIntent
) : Runnable {
    override fun run() {
        val avatar = NotificationHelper3.loadBitmap(context, avatarUrl, 128, 128, true, 5L)
        val picture = NotificationHelper3.loadBitmap(context, imageUrl, 720, 720, false, 5L)
        // A group whose title was only an id may have a name by now.
        val newTitle = if (key.conversationType == "group" || key.conversationType == "broadcast") NotificationHelper3.findTitle(key) else title
        if (avatar == null && picture == null && newTitle == title) return
        NotificationHelper3.showNotification(context, notificationId,
            NotificationHelper3.buildNotification(context, newTitle, previewText, contentIntent, avatar, picture))
    }
}

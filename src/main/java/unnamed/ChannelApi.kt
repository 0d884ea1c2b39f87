/*
 * Builds the notification channel in steps: create makes it with high importance, and each apply
 * method sets one property on that same channel.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager

/** The Bees message channel (API 26+): high importance, lights, vibration, a badge, private on the lock screen. */
object ChannelApi {
    @JvmStatic fun begin() {
    }

    @JvmStatic fun create(channelId: String, name: String) = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic fun applyDescription(channel: NotificationChannel) {
        // The description copies the channel's display name, so both read the same text.
        channel.description = channel.name.toString()
    }

    @JvmStatic fun applyLights(channel: NotificationChannel) = channel.enableLights(true)

    @JvmStatic fun applyVibration(channel: NotificationChannel) = channel.enableVibration(true)

    @JvmStatic fun applyBadge(channel: NotificationChannel) = channel.setShowBadge(true)

    @JvmStatic fun applyLockscreen(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
    }
}

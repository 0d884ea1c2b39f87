package unnamed

/** Bees message notifications: whether they are shown, their channel, and a small icon (0: the app's). */
class ChannelConfig(@JvmField val enabled: Boolean) {
    @JvmField val channelId = "bees_im_message"
    @JvmField val smallIcon = 0
}

package unnamed

/** The built-in content kinds the chat screens draw differently. */
enum class MessageTypes { TEXT, IMAGE, VOICE, GIFT, VIDEO_LINE, UNSUPPORTED }

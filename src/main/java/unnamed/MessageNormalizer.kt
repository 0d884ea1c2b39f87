package unnamed

import com.ralsario.im.model.BeesMessage

object MessageNormalizer {
    /** A message without a time gets the current one, so conversations can sort it. */
    @JvmStatic fun normalize(message: BeesMessage) {
        if (message.timestamp == null) message.timestamp = System.currentTimeMillis()
    }
}

package unnamed

import com.ralsario.im.model.BeesMessage

/** A custom ("custom:*") status message of a live room: nothing to show in a chat list. */
open class BeesCustomMessage(rawMessage: BeesMessage, type: String) :
    Message2(rawMessage, type, "", type, MessageStatus.STATUS)

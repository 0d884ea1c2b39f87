/*
 * Wraps one chat message, from the Rong library or as a BeesMessage, with sender name, id and
 * diamond commission. Each secondary constructor sets one source and nulls the other. The getters
 * reparse the Bees message on every read and return the result only when it has the wanted type.
 */
package com.bw.anchor.call.pojo

import com.ralsario.im.model.BeesMessage
import io.rong.imlib.model.Message
import unnamed.CustomMessage
import unnamed.MessageParser
import unnamed.TextMessage2

data class VideoChatMsgBean(
    var message: Message?,
    var beesMessage: BeesMessage? = null,
    var senderName: String?,
    var senderId: String?,
    var commissionDiamond: Int = 0
) {
    constructor(
        message: Message,
        senderName: String?,
        senderId: String?,
        commissionDiamond: Int = 0
    ) : this(message, null, senderName, senderId, commissionDiamond)

    constructor(
        message: BeesMessage,
        senderName: String?,
        senderId: String?,
        commissionDiamond: Int = 0
    ) : this(null, message, senderName, senderId, commissionDiamond)

    val beesTextMessage: TextMessage2?
        get() {
            // The elvis return yields null without any parsing when no Bees message is set.
            val m = MessageParser.parse(beesMessage ?: return null)
            return if (m is TextMessage2) {
                m
            } else {
                null
            }
        }

    val beesGiftMessage: CustomMessage?
        get() {
            val m = MessageParser.parse(beesMessage ?: return null)
            return if (m is CustomMessage) {
                m
            } else {
                null
            }
        }
}

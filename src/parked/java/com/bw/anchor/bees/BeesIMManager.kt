/*
 * Holds a chat room id together with a raw BEES message and its display form.
 */
package com.bw.anchor.bees

import com.ralsario.im.model.BeesMessage
import unnamed.ChatDisplayMessage

class BeesIMManager {

    data class ChatRoomMessage(
        val roomId: String,
        val rawMessage: BeesMessage,
        val displayMessage: ChatDisplayMessage,
    )
}

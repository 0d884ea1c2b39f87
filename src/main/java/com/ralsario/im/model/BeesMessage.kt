/*
 * Carries one chat message in a Gson-mapped shape: each annotated field is written under its
 * camelCase name and can also be read from its snake_case alternate. groupInfo, content and extra
 * stay as raw JSON elements until something else interprets them. direction and sentStatus are
 * JVM-transient, so Gson's default settings leave them out of the JSON and they hold only local
 * state. The secondary constructor takes a default mask. For example, mask 1026 (bits 1 and 10)
 * yields a fresh UUID and a ttl of -1, whatever was passed.
 */
package com.ralsario.im.model

import java.util.UUID
import kotlin.jvm.Transient
import unnamed.MessageDirection
import unnamed.MessageParser
import unnamed.MessageStatus
import unnamed.SendStatus
import com.google.gson.JsonElement as g23
import com.google.gson.annotations.SerializedName as aj5

/**
 * Each instance built without a clientMsgId gets its own random UUID. Defaults are a private type,
 * no recipients, ttl -1, and persist and offlinePush both true.
 */
data class BeesMessage(
    var requestId: String? = null,
    @aj5(value = "clientMsgId", alternate = ["client_msg_id"])
    var clientMsgId: String = UUID.randomUUID().toString(),
    @aj5(value = "clientWsId", alternate = ["client_ws_id"])
    var clientWsId: String? = null,
    var type: String = TYPE_PRIVATE,
    var from: String? = null,
    var to: List<String> = emptyList(),
    @aj5(value = "typeOriginId", alternate = ["type_origin_id"])
    var typeOriginId: String? = null,
    var groupInfo: g23? = null,
    var content: g23? = null,
    var extra: g23? = null,
    var ttl: Int = -1,
    var persist: Boolean = true,
    @aj5(value = "offlinePush", alternate = ["offline_push"])
    var offlinePush: Boolean = true,
    @aj5(value = "messageFlag", alternate = ["message_flag"])
    var messageFlag: MessageStatus? = null,
    @aj5(value = "messageId", alternate = ["message_id"])
    var messageId: String? = null,
    var timestamp: Long? = null,
    @Transient
    var direction: MessageDirection = MessageDirection.SEND,
    @Transient
    var sentStatus: SendStatus = SendStatus.SENDING
) {

    /** For Java callers that pass Kotlin's default-argument mask themselves: a set bit i takes parameter i's default. */
    constructor(
        requestId: String?, clientMsgId: String?, clientWsId: String?, type: String, from: String?, to: List<String>,
        typeOriginId: String?, groupInfo: g23?, content: g23?, extra: g23?, ttl: Int, persist: Boolean, offlinePush: Boolean,
        messageFlag: MessageStatus?, messageId: String?, timestamp: Long?, direction: MessageDirection?, sentStatus: SendStatus?,
        mask: Int, marker: Any?
    ) : this(requestId, if (mask and 2 != 0 || clientMsgId == null) UUID.randomUUID().toString() else clientMsgId, clientWsId,
        if (mask and (1 shl 3) != 0) TYPE_PRIVATE else type, from, if (mask and (1 shl 5) != 0) emptyList() else to,
        typeOriginId, groupInfo, content, extra, if (mask and (1 shl 10) != 0) -1 else ttl, mask and (1 shl 11) != 0 || persist,
        mask and (1 shl 12) != 0 || offlinePush, messageFlag, messageId, timestamp, direction ?: MessageDirection.SEND,
        sentStatus ?: SendStatus.SENDING)

    /**
     * The value is recomputed on every read by running the whole message through
     * MessageParser.parser. Because the property has no backing field, Gson neither writes nor
     * reads it.
     */
    val messageType: String
        get() = MessageParser.parser
            .parse(this)
            .getBusinessMessageType()

    /**
     * These are the string values for the type field. Both constructors fall back to TYPE_PRIVATE.
     */
    companion object {
        const val TYPE_PRIVATE = "private"
        const val TYPE_GROUP = "group"
        const val TYPE_BROADCAST = "broadcast"
        const val TYPE_CHATROOM = "chatroom"

        const val TYPE_SYSTEM = "system"
        const val TYPE_KICK = "kick"
        const val TYPE_PING = "ping"
        const val TYPE_PONG = "pong"

    }

}

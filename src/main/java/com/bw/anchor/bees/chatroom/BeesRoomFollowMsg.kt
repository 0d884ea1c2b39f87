/*
 * Parses room follow messages. The companion parser rejects other types with null, reads the
 * roomUserInfo and robotNickName fields from the message content, and tries to decode the user
 * info JSON into RoomUserInfoBean.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.im.message.room.RoomUserInfoBean
import unnamed.BeesCustomMessage
import unnamed.JsonCodec as JsonParser
import com.ralsario.im.message.MessageParser
import unnamed.getStringValue
import unnamed.isType as matchesType

/**
 * 直播间关注消息
 */
data class BeesRoomFollowMsg(
    override val rawMessage: BeesMessage,

    val robotNickName: String,
    
    // roomUserInfo 是 JSON 字符串，需要解析成 RoomUserInfoBean 对象
    val roomUserInfo: String,

    // 解析后的对象
    val data: RoomUserInfoBean?
) : BeesCustomMessage(rawMessage, "custom:RoomFollow") {

    companion object {
        const val MESSAGE_TYPE = "custom:RoomFollow"
        private val gson = JsonParser()
        
        /**
         * 消息解析器，类型不匹配时返回 null
         */
        @JvmField
        val parser = MessageParser { message ->
            if (!message.matchesType(MESSAGE_TYPE)) {
                return@MessageParser null
            }
            
            // Both fields come from the same content, and the raw roomUserInfo text is kept even
            // when decoding it below fails.
            val roomUserInfoJson = getStringValue(message.content, "roomUserInfo")
            val robotNick = getStringValue(message.content, "robotNickName")
            
            // Any exception from decoding is caught and turned into a null data instead of
            // dropping the whole message.
            val data = runCatching { gson.fromJson(RoomUserInfoBean::class.java, roomUserInfoJson) }.getOrNull()
            
            BeesRoomFollowMsg(
                rawMessage = message,
                robotNickName = robotNick,
                roomUserInfo = roomUserInfoJson,
                data = data
            )
        }
    }
}

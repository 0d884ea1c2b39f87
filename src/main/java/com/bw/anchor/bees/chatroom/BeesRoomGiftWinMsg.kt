/*
 * Parses gift win messages in the same way as the gift message. After the type check, the
 * roomGiftInfo and roomUserInfo strings are read from the content, and each is decoded separately
 * into RoomGiftInfoBean and RoomUserInfoBean.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.im.message.room.RoomGiftInfoBean
import com.bw.anchor.im.message.room.RoomUserInfoBean
import unnamed.BeesCustomMessage
import unnamed.JsonCodec as JsonParser
import com.ralsario.im.message.MessageParser
import unnamed.getStringValue
import unnamed.isType as matchesType

/**
 * 直播间礼物中奖消息
 */
data class BeesRoomGiftWinMsg(
    override val rawMessage: BeesMessage,

    // 两个都是 JSON 字符串
    val roomGiftInfo: String,
    val roomUserInfo: String,

    // 解析后的对象
    val giftData: RoomGiftInfoBean?,
    val userData: RoomUserInfoBean?
) : BeesCustomMessage(rawMessage, "custom:RoomGiftWin") {

    companion object {
        /**
         * Has to match the literal given to BeesCustomMessage, because the parser filters on this
         * constant and not on that literal.
         */
        const val MESSAGE_TYPE = "custom:RoomGiftWin"
        private val gson = JsonParser()
        
        /**
         * 消息解析器，类型不匹配时返回 null
         */
        @JvmField
        val parser = MessageParser { message ->
            if (!message.matchesType(MESSAGE_TYPE)) {
                return@MessageParser null
            }
            
            val giftInfoJson = getStringValue(message.content, "roomGiftInfo")
            val userInfoJson = getStringValue(message.content, "roomUserInfo")
            
            // Failures in either decode are caught independently and only null the matching field,
            // so the message is still built once the type matches.
            val giftData = runCatching { gson.fromJson(RoomGiftInfoBean::class.java, giftInfoJson) }.getOrNull()
            val userData = runCatching { gson.fromJson(RoomUserInfoBean::class.java, userInfoJson) }.getOrNull()
            
            BeesRoomGiftWinMsg(
                rawMessage = message,
                roomGiftInfo = giftInfoJson,
                roomUserInfo = userInfoJson,
                giftData = giftData,
                userData = userData
            )
        }
    }
}

/*
 * Parses room gift messages. The companion parser checks the type, reads the roomGiftInfo and
 * roomUserInfo JSON strings from the content and decodes each into its bean, keeping the raw
 * strings alongside the decoded objects.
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
 * 直播间礼物消息
 */
data class BeesRoomGiftMsg(
    override val rawMessage: BeesMessage,

    // 两个都是 JSON 字符串
    val roomGiftInfo: String,      // 礼物信息
    val roomUserInfo: String,      // 用户信息

    // 解析后的对象
    val giftData: RoomGiftInfoBean?,   // 礼物详细信息
    val userData: RoomUserInfoBean?    // 用户信息
) : BeesCustomMessage(rawMessage, "custom:RoomGift") {

    companion object {
        /**
         * Must stay equal to the type string passed to BeesCustomMessage above, because the parser
         * filters on this constant and not on that literal.
         */
        const val MESSAGE_TYPE = "custom:RoomGift"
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
            
            // Each decode is wrapped on its own, so a bad gift payload leaves giftData null while
            // userData can still be filled, and the reverse also holds.
            val giftData = runCatching { gson.fromJson(RoomGiftInfoBean::class.java, giftInfoJson) }.getOrNull()
            val userData = runCatching { gson.fromJson(RoomUserInfoBean::class.java, userInfoJson) }.getOrNull()
            
            BeesRoomGiftMsg(
                rawMessage = message,
                roomGiftInfo = giftInfoJson,
                roomUserInfo = userInfoJson,
                giftData = giftData,
                userData = userData
            )
        }
    }
}

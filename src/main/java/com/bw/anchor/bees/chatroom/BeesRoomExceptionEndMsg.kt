/*
 * Turns an incoming BeesMessage tagged with the room exception-end type into a typed message. The
 * companion parser checks the type, pulls the text out of the content and tries to decode it into
 * RoomExceptionEndBean, keeping both the raw text and the decoded object.
 */
package com.bw.anchor.bees.chatroom

import com.ralsario.im.model.BeesMessage
import com.bw.anchor.im.message.room.RoomExceptionEndBean
import unnamed.BeesCustomMessage
import unnamed.JsonCodec as JsonParser
import com.ralsario.im.message.MessageParser
import unnamed.extractText
import unnamed.isType as matchesType

/**
 * 直播间异常终止消息
 */
data class BeesRoomExceptionEndMsg(
    override val rawMessage: BeesMessage,

    // content 是 JSON 字符串
    val content: String,

    // 转成对象后的数据
    val data: RoomExceptionEndBean?
) : BeesCustomMessage(rawMessage, "custom:roomLiveExceptionEnd") {

    companion object {
        const val MESSAGE_TYPE = "custom:roomLiveExceptionEnd"
        private val gson = JsonParser()
        
        /**
         * 消息解析器，类型不匹配时返回 null
         */
        @JvmField
        val parser = MessageParser { message ->
            if (!message.matchesType(MESSAGE_TYPE)) {
                return@MessageParser null
            }
            
            val contentJson = extractText(message.content)
            
            // A decode failure is swallowed and leaves data null, so the message is still built
            // and readers must handle a null data.
            val data = runCatching { gson.fromJson(RoomExceptionEndBean::class.java, contentJson) }.getOrNull()
            
            BeesRoomExceptionEndMsg(
                rawMessage = message,
                content = contentJson,
                data = data
            )
        }
    }
}

package unnamed

import android.text.TextUtils
import com.bw.anchor.im.message.room.RoomTextMsgBean
import com.bw.anchor.im.message.room.RoomUserInfoBean
import com.bw.anchor.room.RoomDetailActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralsario.im.model.BeesMessage

/**
 * The live room's send bar: the anchor's text goes to the room's Bees chat room as a "custom:RoomText" message
 * (with the anchor as roomUserInfo, as the audience's texts carry theirs) and shows in the room's chat.
 */
class SendMsgListener(private val activity: RoomDetailActivity) : CallMessageSender {
    override fun send(message: String) {
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(activity.roomLiveSessionId)) return
        val info = activity.roomInfo
        val me = RoomUserInfoBean(info?.anchorNickName, info?.anchorProfileImg, SessionIdProvider.getSessionId(), null)
        val content = JsonObject()
        content.addProperty("type", "custom:RoomText")
        content.addProperty("content", message)
        content.addProperty("roomUserInfo", Gson().toJson(me))
        BeesChatClient.sendOutgoingMessage(
            BeesMessage(
                type = BeesMessage.TYPE_CHATROOM, from = BeesChatClient.currentUserId(), typeOriginId = activity.roomLiveSessionId,
                content = content, persist = false, offlinePush = false, messageFlag = MessageStatus.STATUS,
                timestamp = System.currentTimeMillis()
            ), null
        )
        activity.addChatMessage(RoomTextMsgBean(message, me, false))
    }
}

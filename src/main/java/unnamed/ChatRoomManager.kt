package unnamed

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonObject
import com.ralsario.im.model.BeesMessage
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/** The Bees chat rooms this client has joined, their listeners, and the join/quit commands sent to the server. */
object ChatRoomManager {
    @JvmField val joinedRooms = CopyOnWriteArraySet<String>()
    @JvmField val listeners = CopyOnWriteArrayList<ChatRoomListener>()
    @JvmField val handler = Handler(Looper.getMainLooper())

    @JvmStatic fun post(task: Function0<*>) {
        handler.post { task.invoke() }
    }

    /** Sends a chat-room command ("custom:chatroomJoin" / "custom:chatroomQuit") for roomId. */
    @JvmStatic fun sendCommand(roomId: String, command: String, handle: SendHandle?) {
        val content = JsonObject()
        content.addProperty("type", command)
        val message = BeesMessage(
            type = BeesMessage.TYPE_CHATROOM,
            from = BeesChatClient.currentUserId(),
            typeOriginId = roomId,
            content = content,
            persist = false,
            offlinePush = false,
            messageFlag = MessageStatus.STATUS,
            timestamp = System.currentTimeMillis()
        )
        BeesChatClient.sendOutgoingMessage(message, handle)
    }
}

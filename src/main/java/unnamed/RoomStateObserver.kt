/*
 * Feeds each LiveData value into the live room according to the kind fixed at construction. Most
 * branches cast the value to the type they expect and return quietly on a mismatch or missing
 * data. Then they update the room's views, open a dialog or call back into RoomDetailActivity. The
 * observer keeps no state beyond the activity and the kind.
 */
package unnamed

import android.widget.TextView
import com.bw.anchor.im.message.room.RoomUserInfoBean
import com.bw.anchor.room.RoomDetailActivity
import com.bw.anchor.room.pojo.TaskDiamondBean
import com.bw.framework.net.model.Result
import com.cLive.video.R

/**
 * The live room's LiveData observers, by kind: 0 a Bees chat-room message of this room, 1 the task diamond
 * content, 2 a close request (RoomViewModelHolder), 3 kick and 4 report answers, 5 the audience list (RoomAudienceDialog),
 * 6 the top 3, 7 the beauty config, 8 a call arriving while live (RoomCallDialog).
 */
class RoomStateObserver(private val activity: RoomDetailActivity, private val kind: Int) : ConversationCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val message = value as? BeesIMManager.ChatRoomMessage ?: return null
                // Messages for other rooms are dropped; only a message whose roomId equals the
                // current roomLiveSessionId reaches handleBeesMessage.
                if (message.roomId == activity.roomLiveSessionId) activity.handleBeesMessage(message.displayMessage)
            }
            1 -> {
                val bean = (value as? Result<TaskDiamondBean>)?.data ?: return null
                // The view lookups are null-safe, and missing counts read as 0, so receiveCount 3
                // with leastCount null shows "3" and "/0".
                activity.findViewById<TextView>(R.id.tvTaskContent)?.text = bean.liveTaskDiamondContent ?: ""
                activity.findViewById<TextView>(R.id.tvTaskGetN)?.text = "${bean.receiveCount ?: 0}"
                activity.findViewById<TextView>(R.id.tvTaskN)?.text = "/${bean.leastCount ?: 0}"
            }
            2 -> {
                val reason = value as? String ?: return null
                // An empty reason is ignored, so only a non-empty reason closes the room.
                if (reason.isNotEmpty()) activity.closeRoom(reason, null)
            }
            3, 4 -> {
                val result = value as? Result<*> ?: return null
                // Kick and report share one toast: room_done on success, otherwise the server's
                // msg, or blank text when msg is null.
                ToastUtil.show(0, if (result.isSuccess()) ResourceHelper.getString(R.string.room_done) else (result.msg ?: ""))
            }
            5 -> {
                // The loading dialog closes before any cast, so it is dismissed even when no data
                // came back; the audience dialog then opens with an empty list.
                activity.dismissLoadingDialog()
                val users = (value as? Result<ArrayList<RoomUserInfoBean>>)?.data ?: arrayListOf()
                val args = android.os.Bundle()
                args.putParcelableArrayList("LIVE_ROOM_USER", users)
                val dialog = com.bw.anchor.room.dialog.RoomAudienceDialog()
                dialog.arguments = args
                dialog.itemListener = ItemListener { user -> activity.showUserInfoDialog(user) }
                dialog.show(activity.supportFragmentManager, "RoomAudienceDialog")
            }
            // updateTopUsers receives null when the value is not a Result or carries no data.
            6 -> activity.updateTopUsers((value as? Result<ArrayList<RoomUserInfoBean>>)?.data)
            8 -> {
                // A call arriving while live (BeesIMManager posts it here instead of opening the ring screen).
                val bean = value as? com.bw.anchor.im.message.model.VideoCallBean ?: return null
                val args = android.os.Bundle()
                args.putParcelable("video_call_bean", bean)
                val dialog = com.bw.anchor.room.dialog.RoomCallDialog()
                dialog.arguments = args
                dialog.show(activity.supportFragmentManager, "RoomCallDialog")
            }
            7 -> {
                val config = BeautyConfigStore.getConfig() ?: return null
                // apply's result becomes the new isBeautyOpen; when no config is stored, nothing
                // changes.
                activity.isBeautyOpen = BeautyConfigStore.apply(activity.rtcEngine, activity.beautyComponent, config, activity.isBeautyOpen)
            }
        }
        // Every branch answers null, and a kind outside 0 to 8 matches nothing.
        return null
    }
}

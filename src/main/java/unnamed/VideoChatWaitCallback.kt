/*
 * A function object that acts for a call-wait screen, choosing its action from the kind fixed at
 * construction. The call branches report an event through CallEventReporter with the screen's
 * callId and channelName, plus a callback built on the same screen. The reject branches then
 * release and finish the screen. The last branch only inspects the value passed in.
 */
package unnamed

import com.bw.anchor.call.VideoChatWaitActivity
import com.bw.anchor.im.message.BanAnchorMessage
import io.rong.imlib.model.Message

/**
 * Callbacks of [VideoChatWaitActivity], selected by [kind]:
 * 0 joins the channel, 1 rejects the call, 2 rejects and goes offline,
 * anything else reads a ban notice from an incoming message.
 */
class VideoChatWaitCallback(val activity: CallWaitScreen, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Skipped when no listener is set; otherwise the listener hears false before the
                // join is reported.
                activity.callStateListener?.onStateChanged(activity, false)
                CallEventReporter.report(
                    activity.callId,
                    activity.channelName,
                    CallType.JOIN_CHANNEL.code,
                    CallEndReason.END_DEFAULT.code,
                    JoinChannelReportCallback(activity)
                )
            }
            1 -> {
                CallEventReporter.report(
                    activity.callId,
                    activity.channelName,
                    CallType.REJECT.code,
                    CallEndReason.END_DEFAULT.code,
                    RejectReportCallback(activity)
                )
                activity.release()
                activity.finish()
            }
            2 -> {
                // Unlike kind 1, this clears on-call status first and also sends an analytics
                // event.
                activity.editViewModel.changeOnCallStatus(false)
                CallEventReporter.report(
                    activity.callId,
                    activity.channelName,
                    CallType.REJECT.code,
                    CallEndReason.END_DEFAULT.code,
                    RejectReportCallback(activity)
                )
                val map = HashMap<String, String>()
                map["JoinChannelName"] = "" + activity.channelName
                // Whole seconds since openTime, truncated: 10999 ms elapsed gives "10s".
                map["OpenTime"] = "${(System.currentTimeMillis() - activity.openTime) / 1000L}s"
                Analytics.report("RejectOffline", SessionIdProvider.getSessionId(), map)
                activity.release()
                activity.finish()
            }
            else -> {
                // A null value leaves bannedUserId unchanged; a non-null value that is not a
                // Message throws ClassCastException.
                val message = value as Message?
                if (message?.content is BanAnchorMessage) {
                    activity.bannedUserId = (message.content as BanAnchorMessage).content
                }
            }
        }
    }
}

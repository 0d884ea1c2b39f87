/*
 * Receives RTC engine callbacks for a room screen and turns them into actions on the
 * RoomDetailActivity it holds. A lost connection or an engine error closes the room through
 * closeRoom2, passing a reason string and an end bean that carries the anchor id (null when
 * roomInfo is unset), a localized message and the session id. The first change to connection state
 * 3 marks the activity active and starts the heartbeat, a one-second timer, the in-room request
 * and the chat-room join. Joining the channel disposes any earlier joinDisposable, starts the task
 * timer and enables audio, while face detection updates unreadCount.
 */
package unnamed;

import android.os.Handler;

import com.bw.anchor.im.message.room.RoomExceptionEndBean;
import com.bw.anchor.room.RoomDetailActivity;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.cLive.video.R;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Ref;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

public final class RoomAgoraEventHandler extends IRtcEngineEventHandler {
    public final RoomDetailActivity activity;
    
    public RoomAgoraEventHandler(final RoomDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onConnectionLost() {
        super.onConnectionLost();
        final RoomCloseReason clientNetworkLoss = RoomCloseReason.ClientNetworkLoss;
        final String reason = clientNetworkLoss.getValue();
        final RoomDetailActivity activity = this.activity;
        final RoomInfoBean roomInfo = activity.roomInfo;
        final String anchorId = (roomInfo != null) ? roomInfo.getAnchorId() : null;
        // The reason string and the bean's reason field take the same enum value; the bean's
        // message is the localized network-loss text.
        activity.closeRoom2(reason, new RoomExceptionEndBean(anchorId, ResourceHelper.getString(R.string.live_close_network_loss), clientNetworkLoss.getValue(), activity.roomLiveSessionId));
    }
    
    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        if (state == 3) {
            final RoomDetailActivity activity = this.activity;
            // isActive guards the entry work, so a later state-3 callback while it is still true
            // starts no second heartbeat, timer or chat-room join.
            if (!activity.isActive) {
                activity.isActive = true;
                RoomDetailActivity.startHeartbeat(activity);
                // Fresh holders are made for each entry and are shared only with the new
                // RoomEnterObserver.
                final Ref.ObjectRef countRef = new Ref.ObjectRef();
                final Ref.ObjectRef doneRef = new Ref.ObjectRef();
                // The previous chat timer is disposed before a new one is subscribed, so two
                // interval timers never drive the activity at once.
                final Disposable chatDisposable = activity.chatDisposable;
                if (chatDisposable != null) {
                    chatDisposable.dispose();
                }
                // interval(0, 1, SECONDS) emits 0 at once, then 1, 2, 3 and so on, one per second,
                // delivered on AppSchedulers.scheduler.
                final Observable<Long> timer = Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AppSchedulers.scheduler);
                final RoomEnterObserver roomEnterObserver = new RoomEnterObserver(activity, countRef, doneRef);
                timer.subscribe(roomEnterObserver);
                // The observer itself is stored as the disposable, which is what the next entry
                // disposes.
                activity.chatDisposable = roomEnterObserver;
                activity.getViewModel().inRoom(activity.roomLiveSessionId, new ResultCallback(13));
                RongChatRoomClient.getInstance().joinExistChatRoom(activity.roomId, -1, new ChatRoomJoinCallback(activity));
                RongChatRoomClient.addChatRoomAdvanceActionListener(new EmptyChatRoomListener());
                String sessionId = activity.roomLiveSessionId;
                // A null or blank session id becomes null, and the method then returns after the
                // chat-room join has already been requested, so no joinedRooms entry is added and
                // no chatroomJoin command is sent.
                if (sessionId == null || sessionId.trim().isEmpty()) {
                    sessionId = null;
                }
                if (sessionId == null) {
                    return;
                }
                // The session id is recorded in joinedRooms before the join command is sent for
                // it.
                ChatRoomManager.joinedRooms.add(sessionId);
                ChatRoomManager.sendCommand(sessionId, "custom:chatroomJoin", null);
            }
        }
    }
    
    @Override
    public final void onError(int agoraError) {
        super.onError(agoraError);
        final RoomCloseReason clientAgoreERROR = RoomCloseReason.ClientAgoreERROR;
        // The code is appended to the reason; for error 17 the string is the enum value followed
        // by " errorCode:17". The bean still gets the bare enum value.
        final String string = clientAgoreERROR.getValue() + " errorCode:" + agoraError;
        final RoomDetailActivity activity = this.activity;
        final RoomInfoBean roomInfo = activity.roomInfo;
        String anchorId;
        if (roomInfo != null) {
            anchorId = roomInfo.getAnchorId();
        }
        else {
            anchorId = null;
        }
        activity.closeRoom2(string, new RoomExceptionEndBean(anchorId, ResourceHelper.getString(R.string.live_close_agore_error), clientAgoreERROR.getValue(), activity.roomLiveSessionId));
    }
    
    @Override
    public final void onFacePositionChanged(final int width, final int height, final IRtcEngineEventHandler.AgoraFacePositionInfo[] faces) {
        super.onFacePositionChanged(width, height, faces);
        final RoomDetailActivity activity = this.activity;
        // Both branches set unreadCount to faces.length, so 3 faces give 3 and 1 face gives 1; a
        // null or empty array gives 0.
        if (faces != null && faces.length != 0) {
            if (faces.length > 1) {
                activity.unreadCount = faces.length;
            }
            else {
                activity.unreadCount = 1;
            }
            return;
        }
        activity.unreadCount = 0;
    }
    
    @Override
    public final void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
        final RoomDetailActivity activity = this.activity;
        final io.reactivex.rxjava3.disposables.Disposable joinDisposable = activity.joinDisposable;
        if (joinDisposable != null) {
            joinDisposable.dispose();
        }
        RoomDetailActivity.startTaskTimer(activity);
        /* [out of the build: the 60 s join timer (RoomTimerObserver 2) is not written; the screenshot timer starts above]
        // First fires after 60, then every 60.
        final EventStream timer = EventStream.interval(60L, 60L).observeOn(SchedulerProvider.scheduler);
        final RoomTimerObserver observer = new RoomTimerObserver(activity, 2);
        timer.subscribe(observer);
        activity.joinDisposable = observer;
        */
        RoomDetailActivity.enableAudio(activity);
    }
    
    @Override
    public final void onNetworkQuality(final int uid, final int txQuality, final int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        // uid 0 is the local user
        if (uid == 0) {
            final RoomDetailActivity activity = this.activity;
            // Engine callbacks can arrive off the main thread, so the update is posted to the UI
            // thread.
            // [out of the build: the room's network tip (UserOfflineTask 1) is not written] activity.runOnUiThread(new UserOfflineTask(txQuality, rxQuality, activity, 1));
        }
    }
    
    /**
     * Remote users joining or going offline trigger no action here.
     */
    @Override
    public final void onUserJoined(final int uid, final int elapsed) {
    }
    
    @Override
    public final void onUserOffline(final int uid, final int reason) {
    }
}

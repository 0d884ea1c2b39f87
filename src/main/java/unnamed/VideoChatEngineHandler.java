/*
 * Receives RTC engine callbacks and turns most of them into tasks posted to the video chat
 * activity with runOnUiThread, each task picking its action from an integer kind code and the
 * event's arguments. Voice activity values for the local user pile up in the activity's
 * giftRecords list until 30 exist, and then volume indication is requested off. Face position
 * callbacks choose a task by face count and also redraw the visible face rectangle views. All
 * state read or written lives on the activity passed in at construction.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.widget.FaceRectView;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.util.ArrayList;

public final class VideoChatEngineHandler extends IRtcEngineEventHandler {
   /**
    * Every callback reads or updates this activity, so it must stay valid for as long as the
    * engine uses this handler.
    */
   public final VideoChatViewActivity activity;

   public VideoChatEngineHandler(final VideoChatViewActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onAudioVolumeIndication(final AudioVolumeInfo[] speakers, final int totalVolume) {
      // The list is read before the null check, so a null speakers array adds nothing and leaves
      // it unchanged.
      ArrayList fileNameList = this.activity.giftRecords;
      super.onAudioVolumeIndication(speakers, totalVolume);
      if (speakers != null) {
         // Only the local user's voice activity is recorded.
         for (AudioVolumeInfo speaker : speakers) {
            if (speaker.uid == 0) {
               fileNameList.add(Integer.valueOf(speaker.vad));
               // Stopping at the first match keeps the growth to at most one entry per callback.
               break;
            }
         }

         // Once 30 samples exist, an interval of 0 asks the engine to stop volume reports; if the
         // engine is null, collection simply continues on later callbacks.
         if (fileNameList.size() >= 30) {
            RtcEngine engine = this.activity.rtcEngine;
            if (engine != null) {
               engine.enableAudioVolumeIndication(0, 3, false);
            }
         }
      }

   }

   @Override
   public final void onConnectionLost() {
      super.onConnectionLost();
      VideoChatViewActivity activity = this.activity;
      // Engine callbacks are handed to the UI thread here because the tasks touch the activity's
      // views; kind 3 handles the lost connection.
      activity.runOnUiThread((Runnable)(new ActivityTask(activity, 3)));
   }

   @Override
   public final void onConnectionStateChanged(final int state, final int reason) {
      super.onConnectionStateChanged(state, reason);
      VideoChatViewActivity activity = this.activity;
      // The reason code travels with CallEndTask kind 1; the new state value itself is not passed
      // on.
      activity.runOnUiThread((Runnable)(new CallEndTask(reason, activity, 1)));
   }

   @Override
   public final void onError(int error) {
      super.onError(error);
      VideoChatViewActivity activity = this.activity;
      // The error code reaches the activity through CallEndTask kind 2.
      activity.runOnUiThread((Runnable)(new CallEndTask(error, activity, 2)));
   }

   @Override
   public final void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faceInfos) {
      super.onFacePositionChanged(imageWidth, imageHeight, faceInfos);
      VideoChatViewActivity activity = this.activity;
      // No faces posts kind 4, exactly one posts kind 5, and two or more post kind 8 together with
      // the face array.
      if (faceInfos != null && faceInfos.length != 0) {
         if (faceInfos.length > 1) {
            activity.runOnUiThread((Runnable)(new ActivityRunnable(activity, 8, faceInfos)));
         } else {
            activity.runOnUiThread((Runnable)(new ActivityTask(activity, 5)));
         }

         // Visibility 0 is View.VISIBLE; each face overwrites faceRect, so the last face in the
         // array is the one drawn. For x=10, y=20, width=100, height=50 the rectangle is left 10,
         // top 20, right 110, bottom 70.
         if (((FaceRectView) activity.getBinding().primaryFaceRect).getVisibility() == 0) {
            for (AgoraFacePositionInfo faceInfo : faceInfos) {
               FaceRectView faceRectView = (FaceRectView) activity.getBinding().primaryFaceRect;
               faceRectView.faceRect = new Rect(faceInfo.x, faceInfo.y, faceInfo.width + faceInfo.x, faceInfo.height + faceInfo.y);
               // postInvalidate queues the redraw and can be called from a non-UI thread.
               faceRectView.postInvalidate();
            }
         }

         // Same update for the secondary view, checked independently, so both views can show the
         // rectangle at once.
         if (((FaceRectView) activity.getBinding().secondaryFaceRect).getVisibility() == 0) {
            for (AgoraFacePositionInfo faceInfo : faceInfos) {
               FaceRectView faceRectView = (FaceRectView) activity.getBinding().secondaryFaceRect;
               faceRectView.faceRect = new Rect(faceInfo.x, faceInfo.y, faceInfo.width + faceInfo.x, faceInfo.height + faceInfo.y);
               faceRectView.postInvalidate();
            }
         }

      } else {
         activity.runOnUiThread((Runnable)(new ActivityTask(activity, 4)));
      }
   }

   @Override
   public final void onJoinChannelSuccess(final String channel, final int uid, final int elapsed) {
      VideoChatViewActivity activity = this.activity;
      // Join sets isChannelLeft, schedules the refresh, queues DelayedUiTask kind 1 to run after
      // 2000 ms, and posts ActivityTask kind 0 at once.
      activity.isChannelLeft = true;
      activity.scheduleRefresh();
      UiHandler.postDelayed(2000L, new DelayedUiTask(activity, 1));
      activity.runOnUiThread((Runnable)(new ActivityTask(activity, 0)));
   }

   @Override
   public final void onRejoinChannelSuccess(final String channel, final int uid, final int elapsed) {
      super.onRejoinChannelSuccess(channel, uid, elapsed);
      String[] arr = VideoChatViewActivity.REQUIRED_PERMISSIONS;
      // A rejoin posts no UI task; it only reports the step label.
      this.activity.reportStep("RejoinChannelSuccess");
   }

   @Override
   public final void onRemoteAudioStateChanged(final int uid, final int state, final int reason, final int elapsed) {
      super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
      // Only state 1 posts a task; audio and video both use ActivityTask kind 2.
      if (state == 1) {
         String[] arr = VideoChatViewActivity.REQUIRED_PERMISSIONS;
         VideoChatViewActivity activity = this.activity;
         activity.runOnUiThread((Runnable)(new ActivityTask(activity, 2)));
      }

   }

   @Override
   public final void onRemoteVideoStateChanged(final int uid, final int state, final int reason, final int elapsed) {
      super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
      if (state == 1) {
         String[] arr = VideoChatViewActivity.REQUIRED_PERMISSIONS;
         VideoChatViewActivity activity = this.activity;
         activity.runOnUiThread((Runnable)(new ActivityTask(activity, 2)));
      }

   }

   @Override
   public final void onRtcStats(final RtcStats stats) {
      super.onRtcStats(stats);
      Activity activity = (Activity)this.activity;
      // The stats object is handed to the UI thread with kind 9.
      activity.runOnUiThread((Runnable)(new ActivityRunnable(stats, 9, activity)));
   }

   @Override
   public final void onUserJoined(int uid, int elapsed) {
      VideoChatViewActivity activity = this.activity;
      // The joining user's uid and elapsed time go to CallEndTask through its three-argument
      // constructor.
      activity.runOnUiThread((Runnable)(new CallEndTask(activity, uid, elapsed)));
   }

   @Override
   public final void onUserMuteVideo(final int uid, final boolean muted) {
      super.onUserMuteVideo(uid, muted);
      VideoChatViewActivity activity = this.activity;
      // Only the muted flag is passed on; the uid is not.
      activity.runOnUiThread((Runnable)(new MuteVideoTask(muted, activity)));
   }

   @Override
   public final void onUserOffline(int uid, int reason) {
      VideoChatViewActivity activity = this.activity;
      // The offline user's uid and reason both reach the UI task.
      activity.runOnUiThread((Runnable)(new UserOfflineTask(activity, uid, reason)));
   }
}

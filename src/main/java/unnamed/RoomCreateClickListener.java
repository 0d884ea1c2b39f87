/*
 * Each click calls straight into RoomCreateActivity, which reports the outcome itself. The
 * listener keeps no state beyond the activity and the kind.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.room.RoomCreateActivity;

/** RoomCreateActivity's clicks: 0 the camera row's refresh (preview again), 1 back, 2 the network row's refresh (probe again). */
public final class RoomCreateClickListener implements View.OnClickListener {
    public final RoomCreateActivity activity;
    public final int kind;

    public RoomCreateClickListener(RoomCreateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // With no engine yet, onCameraPreviewResult receives null instead of
                // startPreview's return code.
                activity.onCameraPreviewResult(activity.rtcEngine != null ? activity.rtcEngine.startPreview() : null);
                break;
            case 1:
                activity.onBackPressed();
                break;
            // Any kind other than 0 and 1 lands here, not only 2.
            default:
                activity.startNetworkProbe();
        }
    }
}

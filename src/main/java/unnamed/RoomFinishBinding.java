/*
 * Finds the finish screen's views by id under the given root, once, in the constructor; after that
 * the fields never change. The layouts and emptyTip are kept as plain Views and the rest as
 * TextViews. An id missing from the inflated layout leaves its field null. An id that points at a
 * view which is not a TextView fails with a ClassCastException when that field is assigned.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Views of activity_room_finish (AnchorRoomFinishActivity). */
public final class RoomFinishBinding {
    public final View root, incomeLayout, statsLayout, emptyLayout, emptyTip, appealLayout;
    public final TextView chargingDiamondText, totalDiamondText, giftDiamondText, userCountText, durationText, tvTips, tvAppeal, tvDone;

    public RoomFinishBinding(View root) {
        this.root = root;
        // Every id comes from com.cLive.video.R rather than this package, so the layout must use
        // those ids.
        incomeLayout = root.findViewById(com.cLive.video.R.id.incomeLayout);
        statsLayout = root.findViewById(com.cLive.video.R.id.statsLayout);
        emptyLayout = root.findViewById(com.cLive.video.R.id.emptyLayout);
        emptyTip = root.findViewById(com.cLive.video.R.id.emptyTip);
        appealLayout = root.findViewById(com.cLive.video.R.id.appealLayout);
        chargingDiamondText = root.findViewById(com.cLive.video.R.id.chargingDiamondText);
        totalDiamondText = root.findViewById(com.cLive.video.R.id.totalDiamondText);
        giftDiamondText = root.findViewById(com.cLive.video.R.id.giftDiamondText);
        userCountText = root.findViewById(com.cLive.video.R.id.userCountText);
        durationText = root.findViewById(com.cLive.video.R.id.durationText);
        tvTips = root.findViewById(com.cLive.video.R.id.tvTips);
        tvAppeal = root.findViewById(com.cLive.video.R.id.tvAppeal);
        tvDone = root.findViewById(com.cLive.video.R.id.tvDone);
    }
}

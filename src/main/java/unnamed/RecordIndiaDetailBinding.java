package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bw.anchor.call.widget.FaceRectView;

/**
 * Views of activity_room_create (RoomCreateActivity). RoomCreateInitializer names the controls it hides under the
 * beauty dialog beautyIcon, layoutOne, layoutTwo, layoutThree and tipText: the same views the screen restores
 * afterwards (back, camera row, network row, go-live block, day-limit remark).
 */
public final class RecordIndiaDetailBinding {
    public final ConstraintLayout root;
    public final TextView dayLimitOpenRemark;
    public final FrameLayout flVideoContainer;
    public final AppCompatImageView ivBack, ivCamera, ivCameraRefresh, ivFaceTest, ivNetwork, ivNetworkRefresh;
    public final LinearLayout layoutCamera;
    public final ConstraintLayout layoutGoLive;
    public final LinearLayout layoutNetwork;
    public final View line;
    public final ContentLoadingProgressBar progressCamera, progressNetwork;
    public final FaceRectView remoteFaceRectView;
    public final AppCompatTextView tvCamera, tvCreate, tvNetwork;
    public final AppCompatImageView beautyIcon;
    public final LinearLayout layoutOne, layoutTwo;
    public final ConstraintLayout layoutThree;
    public final TextView tipText;

    public RecordIndiaDetailBinding(ConstraintLayout root, TextView dayLimitOpenRemark, FrameLayout flVideoContainer,
            AppCompatImageView ivBack, AppCompatImageView ivCamera, AppCompatImageView ivCameraRefresh,
            AppCompatImageView ivFaceTest, AppCompatImageView ivNetwork, AppCompatImageView ivNetworkRefresh,
            LinearLayout layoutCamera, ConstraintLayout layoutGoLive, LinearLayout layoutNetwork, View line,
            ContentLoadingProgressBar progressCamera, ContentLoadingProgressBar progressNetwork,
            FaceRectView remoteFaceRectView, AppCompatTextView tvCamera, AppCompatTextView tvCreate, AppCompatTextView tvNetwork) {
        this.root = root;
        this.dayLimitOpenRemark = dayLimitOpenRemark;
        this.flVideoContainer = flVideoContainer;
        this.ivBack = ivBack;
        this.ivCamera = ivCamera;
        this.ivCameraRefresh = ivCameraRefresh;
        this.ivFaceTest = ivFaceTest;
        this.ivNetwork = ivNetwork;
        this.ivNetworkRefresh = ivNetworkRefresh;
        this.layoutCamera = layoutCamera;
        this.layoutGoLive = layoutGoLive;
        this.layoutNetwork = layoutNetwork;
        this.line = line;
        this.progressCamera = progressCamera;
        this.progressNetwork = progressNetwork;
        this.remoteFaceRectView = remoteFaceRectView;
        this.tvCamera = tvCamera;
        this.tvCreate = tvCreate;
        this.tvNetwork = tvNetwork;
        this.beautyIcon = ivBack;
        this.layoutOne = layoutCamera;
        this.layoutTwo = layoutNetwork;
        this.layoutThree = layoutGoLive;
        this.tipText = dayLimitOpenRemark;
    }
}

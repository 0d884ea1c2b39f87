/*
 * One class serves two layouts. The first constructor takes already-found room-create views and
 * also stores five of them under second names. The second constructor finds the record-detail
 * views by id from a root. Fields that the chosen constructor does not set stay null, so a caller
 * must read only its own screen's group.
 */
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
import com.cLive.video.R;

/**
 * One binding name for two screens (the first commit uses it for both): activity_room_create (RoomCreateActivity;
 * RoomCreateInitializer names the controls it hides under the beauty dialog beautyIcon, layoutOne, layoutTwo, layoutThree
 * and tipText: back, camera row, network row, go-live block, day-limit remark) and activity_record_india_detail
 * (RecordIndiaDetailActivity, filled by ResultCallback6 11). Each constructor sets its screen's views.
 */
public final class RecordIndiaDetailBinding {
    /**
     * Fields are public and not final, so code holding the binding can reassign any of them after
     * construction.
     */
    public View root;
    public TextView dayLimitOpenRemark;
    public FrameLayout flVideoContainer;
    public AppCompatImageView ivBack, ivCamera, ivCameraRefresh, ivFaceTest, ivNetwork, ivNetworkRefresh;
    public LinearLayout layoutCamera;
    public ConstraintLayout layoutGoLive;
    public LinearLayout layoutNetwork;
    public View line;
    public ContentLoadingProgressBar progressCamera, progressNetwork;
    public FaceRectView remoteFaceRectView;
    public AppCompatTextView tvCamera, tvCreate, tvNetwork;
    public AppCompatImageView beautyIcon;
    public LinearLayout layoutOne, layoutTwo;
    public ConstraintLayout layoutThree;
    public TextView tipText;
    /**
     * The record-detail group: only the View constructor sets these, and the room-create
     * constructor leaves them null.
     */
    public TextView amountView, createDateView, orderIdView, feedbackView, bankAccountNoView, bankIfscView, bankFullNameView,
            bankNameView, remarkView, remarkTitleView, statusView, actionView;
    public View remarkContainerView;

    /**
     * Room-create views arrive in this fixed order. Many arguments share a type, so a swap
     * compiles but binds the wrong view.
     */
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
        // Each alias points at the same object as its source. Hiding beautyIcon hides ivBack.
        // Likewise layoutOne is layoutCamera, layoutTwo is layoutNetwork, layoutThree is
        // layoutGoLive and tipText is dayLimitOpenRemark.
        this.beautyIcon = ivBack;
        this.layoutOne = layoutCamera;
        this.layoutTwo = layoutNetwork;
        this.layoutThree = layoutGoLive;
        this.tipText = dayLimitOpenRemark;
    }

    /**
     * Sets only root and thirteen record views. All room-create fields and aliases stay null here.
     * Each lookup gives null if root is not the inflated record-detail layout.
     */
    public RecordIndiaDetailBinding(View root) {
        this.root = root;
        amountView = root.findViewById(R.id.tvAmount);
        createDateView = root.findViewById(R.id.tvCreateDate);
        orderIdView = root.findViewById(R.id.tvOrderId);
        feedbackView = root.findViewById(R.id.tvFeedback);
        bankAccountNoView = root.findViewById(R.id.tvAccountNo);
        bankIfscView = root.findViewById(R.id.tvIFSC);
        bankFullNameView = root.findViewById(R.id.tvFullName);
        bankNameView = root.findViewById(R.id.tvBankName);
        remarkView = root.findViewById(R.id.tvRemark);
        remarkTitleView = root.findViewById(R.id.tvRemarkTitle);
        statusView = root.findViewById(R.id.tvStatus);
        // Here actionView is the TextView tvAction, while RecordDetailBinding's actionView is the
        // layoutAction View.
        actionView = root.findViewById(R.id.tvAction);
        remarkContainerView = root.findViewById(R.id.layoutRemark);
    }
}

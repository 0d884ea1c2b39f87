/*
 * Looks up the call-finish screen's views by id once, in the private constructor, so inflate is
 * the only way to build the binding. Most fields are typed as plain View, which lets callers
 * toggle visibility but needs a cast to set text. Only callDiamondView and statusText are text
 * views, and the two status images are ImageViews. getRoot serves the op6 contract.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cLive.video.R;

/** Views of activity_anchor_call_finish (AnchorCallFinishActivity), as AnchorCallFinishCallback reads them. */
public final class AnchorCallFinishBinding implements op6 {
    public final View root;
    /** Shown while the statistics are not there. */
    public final View waitingLayout;
    /**
     * resultLayout and statsLayout are separate groups; this class does not decide which one
     * shows.
     */
    public final View resultLayout;
    public final View statsLayout;
    public final View callTimeView;
    public final View incomeView;
    /**
     * The only call statistic typed as a text view; callTimeView, incomeView and giftDiamondView
     * are plain Views.
     */
    public final AppCompatTextView callDiamondView;
    public final View giftDiamondView;
    /** The rating: an image, an image of its word, and its text. */
    public final ImageView statusIcon;
    public final ImageView statusTextImage;
    public final AppCompatTextView statusText;
    /**
     * The deduction row and its divider are separate views, so hiding one leaves the other
     * showing.
     */
    public final View faceDeductionView;
    public final View faceDeductionDivider;

    private AnchorCallFinishBinding(View root) {
        this.root = root;
        waitingLayout = root.findViewById(R.id.waitingLayout);
        resultLayout = root.findViewById(R.id.resultLayout);
        statsLayout = root.findViewById(R.id.statsLayout);
        callTimeView = root.findViewById(R.id.callTimeView);
        incomeView = root.findViewById(R.id.incomeView);
        callDiamondView = root.findViewById(R.id.callDiamondView);
        giftDiamondView = root.findViewById(R.id.giftDiamondView);
        statusIcon = root.findViewById(R.id.statusIcon);
        statusTextImage = root.findViewById(R.id.statusTextImage);
        statusText = root.findViewById(R.id.statusText);
        faceDeductionView = root.findViewById(R.id.faceDeductionView);
        faceDeductionDivider = root.findViewById(R.id.faceDeductionDivider);
    }

    public static AnchorCallFinishBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes take effect only once the
        // caller attaches the view.
        return new AnchorCallFinishBinding(inflater.inflate(R.layout.activity_anchor_call_finish, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

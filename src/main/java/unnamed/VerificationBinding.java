/*
 * Looks up each view once, by id with findViewById, in the constructor, so it must be built after
 * the activity's content view is set; a field stays null if its id is absent from the layout.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.verification.widget.VerificationStepView;
import com.cLive.video.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/** The views of VerificationActivity (activity_verification) that its code and its listeners use. */
public final class VerificationBinding {
    public final VerificationStepView stepView;
    public final android.widget.TextView statusView;
    public final AppCompatImageView photoImage;
    public final AppCompatImageView photoCloseIcon;
    public final RecyclerView photoList;
    public final ImageView videoAddImage;
    public final StyledPlayerView playerView;
    public final AppCompatImageView videoCloseIcon;
    /**
     * submitButton is typed as a plain View, so any view class in the layout fits it.
     */
    public final View submitButton;

    /**
     * Each lookup's type is inferred from the field it is assigned to, so a layout view of a
     * different class fails here with a ClassCastException.
     */
    public VerificationBinding(Activity activity) {
        stepView = activity.findViewById(R.id.stepView);
        statusView = activity.findViewById(R.id.statusView);
        photoImage = activity.findViewById(R.id.photoImage);
        photoCloseIcon = activity.findViewById(R.id.photoCloseIcon);
        photoList = activity.findViewById(R.id.photoList);
        videoAddImage = activity.findViewById(R.id.videoAddImage);
        playerView = activity.findViewById(R.id.playerView);
        videoCloseIcon = activity.findViewById(R.id.videoCloseIcon);
        submitButton = activity.findViewById(R.id.submitButton);
    }
}

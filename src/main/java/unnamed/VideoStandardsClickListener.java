package unnamed;

import android.view.View;

import com.bw.anchor.register.RegisterActivity;
import com.bw.anchor.register.dialog.RegisterVideoStandardsDialog;

/**
 * The video standards dialog's taps: 0 closes it; 1 ("got it") closes it and opens the video picker of the register
 * screen that playerHolder holds; 2 (the cover) hides the cover and plays the demo; 3 (the player) pauses or resumes it.
 */
public final class VideoStandardsClickListener implements View.OnClickListener {
    private final int action;
    private final RegisterVideoStandardsDialog dialog;

    public VideoStandardsClickListener(int action, RegisterVideoStandardsDialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DialogVideoStandardsBinding binding = dialog.getBinding();
        switch (action) {
            case 0:
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
                dialog.dismissAllowingStateLoss();
                if (dialog.playerHolder != null) ((RegisterActivity) dialog.playerHolder.target).openVideoPicker();
                return;
            case 2:
                binding.ivVideoCover.setVisibility(View.GONE);
                binding.ivVideoPlay.setVisibility(View.GONE);
                if (PlayerManager.exoPlayer != null) PlayerManager.exoPlayer.setPlayWhenReady(true);
                return;
            default:
                if (PlayerManager.exoPlayer != null) PlayerManager.exoPlayer.setPlayWhenReady(!PlayerManager.exoPlayer.getPlayWhenReady());
        }
    }
}

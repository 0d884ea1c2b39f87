package unnamed;

import android.view.View;

import com.bw.anchor.register.dialog.RegisterVideoStandardsDialog;
import com.google.android.exoplayer2.Player;

/** The video standards dialog's player state (kind 1): the play mark shows while the demo is not playing. */
public final class PlayerStateListener implements Player.Listener {
    private final RegisterVideoStandardsDialog dialog;

    public PlayerStateListener(int kind, RegisterVideoStandardsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (dialog.getView() != null) dialog.getBinding().ivVideoPlay.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
    }
}

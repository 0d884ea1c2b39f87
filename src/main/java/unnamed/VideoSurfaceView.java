/*
 * Frame layout that serves as its own surface callback. Once a surface exists, it sends the media
 * player's picture and music-stream audio to it, and it ignores size changes and teardown.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

public final class VideoSurfaceView extends FrameLayout implements SurfaceHolder.Callback {
    public MediaPlayer mediaPlayer;

    public AspectRatioSurfaceView surfaceView;

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final AspectRatioSurfaceView getSurfaceView() {
        return this.surfaceView;
    }

    /**
     * The player field must already be set, because it is used here without a null check.
     */
    public final void surfaceCreated(SurfaceHolder holder) {
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mediaPlayer.setDisplay(holder);
    }

    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}

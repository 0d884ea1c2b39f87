package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

/** One shared ExoPlayer for short demo clips (the register video standards dialog): init, play a URL, release. */
public final class PlayerManager {
    public static ExoPlayer exoPlayer;

    public static void init(Context context) {
        if (exoPlayer == null) exoPlayer = new ExoPlayer.Builder(context.getApplicationContext()).build();
    }

    public static ExoPlayer getPlayer() {
        return exoPlayer;
    }

    /** Loads the clip; it starts when the cover is tapped. An empty URL plays nothing. */
    public static void play(String url) {
        if (exoPlayer == null || TextUtils.isEmpty(url)) return;
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        exoPlayer.prepare();
    }

    public static void release() {
        if (exoPlayer != null) exoPlayer.release();
        exoPlayer = null;
    }
}

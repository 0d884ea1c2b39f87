/*
 * Pairs an AudioTrack with its own AudioTimestamp instance and three mutable long position fields
 * that callers read and update.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamp {
    public long rawPositionOffset;
    public long lastRawPosition;
    public long lastPosition;
    public final AudioTrack track;
    public final AudioTimestamp timestamp = new AudioTimestamp();

    public AudioTrackTimestamp(AudioTrack track) {
        this.track = track;
    }
}

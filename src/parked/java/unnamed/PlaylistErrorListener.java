/*
 * Reacts to playlist load errors from a PlaylistTracker by possibly excluding the failing URI for
 * a delay, and removes itself from the tracker's listeners on unregister.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;

public final class PlaylistErrorListener implements PlaylistListener {

    public final PlaylistTracker tracker;

    public PlaylistErrorListener(PlaylistTracker playlistTracker) {
        this.tracker = playlistTracker;
    }

    @Override // unnamed.PlaylistListener
    public final void unregister() {
        this.tracker.listeners.remove(this);
    }

    @Override // unnamed.PlaylistListener
    public final boolean onPlaylistError(Uri uri, LoadError loadError, boolean z) {
        PlaylistTracker playlistTracker = this.tracker;
        HashMap hashMap = playlistTracker.states;
        // Does nothing while the tracker has an active load.
        if (playlistTracker.activeLoad == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Playlist playlist = playlistTracker.playlist;
            int i2 = AndroidUtil.SDK_INT;
            List list = playlist.segments;
            int i3 = 0;
            // Count the segments that are still excluded at this moment
            for (int i4 = 0; i4 < list.size(); i4++) {
                // blacklistUntil is compared with SystemClock.elapsedRealtime, so both must use
                // that clock; a segment with no state counts as not excluded.
                SegmentState segmentState2 = (SegmentState) hashMap.get(((Segment) list.get(i4)).uri);
                if (segmentState2 != null && elapsedRealtime < segmentState2.blacklistUntil) {
                    i3++;
                }
            }
            // With 5 segments, 2 of them still excluded, this builds RetryContext(1, 0, 5, 2).
            RetryContext errorInfo = new RetryContext(1, 0, playlistTracker.playlist.segments.size(), i3);
            playlistTracker.policy.getClass();
            wd3 fallback = ReconnectListener.selectFallback(errorInfo, loadError);
            // Only a fallback with action 2 excludes the failing URI, for fallback.delay; a URI
            // with no state is left alone.
            if (fallback != null && fallback.action == 2) {
                SegmentState segmentState3 = (SegmentState) hashMap.get(uri);
                if (segmentState3 != null) {
                    SegmentState.blacklist(segmentState3, fallback.delay);
                }
            }
        }
        // Returns false whether or not a URI was excluded.
        return false;
    }
}

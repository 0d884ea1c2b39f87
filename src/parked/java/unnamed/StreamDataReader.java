/*
 * Contract for a stream reader: track setup, sample parsing that may throw ParserException,
 * seeking and release.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public interface StreamDataReader {
    void parseSample(ByteReader source) throws ParserException;

    void seekStart();

    void release();

    void initTrack(TrackSink trackSink, CommonDialogParams commonDialogParams);

    void seekTo(int i, long j);
}

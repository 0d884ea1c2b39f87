package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Reads media data through a {@link MediaExtractor} or a {@link MediaMetadataRetriever}.
 */
public interface MediaInspector {

    /**
     * Reads data from media using {@link MediaExtractor}.
     *
     * @param extractor the media extractor.
     * @param selectTrackParam an extra argument passed along with the extractor.
     */
    void extract(MediaExtractor extractor, Object selectTrackParam) throws IOException;

    /**
     * Reads data from media using {@link MediaMetadataRetriever}.
     *
     * @param retriever the media metadata retriever.
     */
    void retrieve(MediaMetadataRetriever retriever, Object selectTrackParam);

}

package unnamed;

import java.io.File;

/** A finished voice recording: its file and its length. */
public final class RecordedVoice {
    public final File file;
    public final long durationMs;

    public RecordedVoice(File file, long durationMs) {
        this.file = file;
        this.durationMs = durationMs;
    }
}

package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;

/** The Bees chat's voice recorder state: the running MediaRecorder, its output file and start time. */
public final class VoiceRecorder {
    public final Context context;
    public final File cacheDir;
    public MediaRecorder mediaRecorder;
    public File outputFile;
    public long startTime;
    public boolean recording;

    public VoiceRecorder(Context context) {
        this.context = context;
        File dir = new File(context.getCacheDir(), "bees-voice");
        dir.mkdirs();
        this.cacheDir = dir;
    }

    /** Stops a running recording and throws its file away. */
    public void cancel() {
        MediaRecorder recorder = mediaRecorder;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Throwable ignored) {
            }
            try {
                recorder.release();
            } catch (Throwable ignored) {
            }
        }
        if (outputFile != null) {
            outputFile.delete();
        }
        mediaRecorder = null;
        outputFile = null;
        recording = false;
    }

    /** Ends a recording left running before a new one starts; its file is dropped. */
    public void stopRecording() {
        cancel();
    }
}

package unnamed;

import android.os.SystemClock;
import android.widget.TextView;

import com.ralsario.im.ui.conversation.ConversationFragment;

/**
 * Tasks posted by the Bees chat: kind 9 ticks the voice recording's timer once a second and ends
 * the recording at 60 s; kind 1 opens the keyboard after leaving voice input.
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final ConversationFragment fragment;

    public FragmentRunnable(int kind, ConversationFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public FragmentRunnable(ConversationFragment fragment, int kind) {
        this(kind, fragment);
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (fragment.binding != null) {
                fragment.showKeyboard();
            }
            return;
        }
        VoiceRecorder recorder = fragment.recorder;
        if (recorder == null || !recorder.recording) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - recorder.startTime;
        if (elapsed >= 60000L) {
            fragment.finishVoiceRecording(false);
            return;
        }
        long seconds = elapsed / 1000L;
        TextView timer = fragment.tempHint;
        if (timer != null) {
            timer.setText((seconds / 60) + ":" + String.format(java.util.Locale.US, "%02d", seconds % 60));
        }
        fragment.mainHandler.postDelayed(this, 1000L);
    }
}

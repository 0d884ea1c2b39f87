/*
 * Static wrappers over Android framework calls. One sets a StaticLayout builder's text direction,
 * two query AudioManager devices using the framework's device flags, and one registers an audio
 * device callback. No state is kept, and each method forwards directly to the framework.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public abstract class AudioHelper {
    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirection) {
        builder.setTextDirection(textDirection);
    }

    public static AudioDeviceInfo[] getAllDevices(AudioManager audioManager) {
        // 3 is the AudioManager flag that combines inputs and outputs, so this returns devices of
        // both kinds.
        return audioManager.getDevices(3);
    }


    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        // 2 is the AudioManager flag for output devices only.
        return audioManager.getDevices(2);
    }


    public static void registerDeviceCallback(AudioManager audioManager, AudioDeviceCallback callback) {
        // A null Handler makes the framework deliver the callback's notifications on the main
        // looper.
        audioManager.registerAudioDeviceCallback(callback, null);
    }

}

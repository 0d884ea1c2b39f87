/*
 * Keeps one process-wide SoundPool, a map of playing sounds and a shared volume, all in static
 * fields. init has to run first: until it creates the pool, applyVolume and stopSound return
 * without doing anything. clearSounds only empties the map and leaves the pool and its streams
 * untouched. The SoundLoadListener singleton is told when loads finish.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.entities.SVGAAudioEntity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SvgaSoundManager {
    public static SoundPool soundPool;
    public static final LinkedHashMap playingSounds = new LinkedHashMap<>();
    public static float volume = 1.0F;

    /**
     * Creates the pool only on the first call, so later calls keep the existing pool and listener.
     * Usage 1 is AudioAttributes.USAGE_MEDIA, and at most 20 streams play at once.
     */
    public static void init() {
        if (soundPool == null) {
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).build();
            SoundPool pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(20).build();
            soundPool = pool;
            if (pool != null) {
                pool.setOnLoadCompleteListener(SoundLoadListener.INSTANCE);
            }
        }
    }

    // With no entity, lowers every playing entity's sounds; otherwise lowers the given entity's sounds.
    public static void applyVolume(SVGAVideoEntity videoEntity) {
        if (!isSoundPoolReady()) {
            return;
        }
        if (videoEntity == null) {
            volume = 0.3F;
            // Each map value is a SoundWrapper. Its video entity is passed back into this method,
            // which then takes the non-null branch below.
            for (Map.Entry entry : (Set<Map.Entry>) playingSounds.entrySet()) {
                SoundWrapper playing = (SoundWrapper) entry.getValue();
                playing.getClass();
                applyVolume(playing.videoEntity);
            }
            return;
        }
        SoundPool soundPool2 = soundPool;
        if (soundPool2 == null) {
            return;
        }
        // The first audio entry without a play ID ends the whole method, so the entries after it
        // in the list keep their current volume.
        for (SVGAAudioEntity audioEntity2 : videoEntity.getAudioList$com_opensource_svgaplayer()) {
            Integer soundID = audioEntity2.getPlayID();
            if (soundID == null) {
                return;
            }
            soundPool2.setVolume(soundID.intValue(), 0.3F, 0.3F);
        }
    }

    public static void clearSounds() {
        LinkedHashMap map = playingSounds;
        if (!map.isEmpty()) {
            map.clear();
        }
    }

    public static boolean isSoundPoolReady() {
        return soundPool != null;
    }

    /**
     * The id goes straight to SoundPool.stop, which expects a stream id returned by a play call.
     */
    public static void stopSound(int soundId) {
        if (!isSoundPoolReady()) {
            return;
        }
        SoundPool soundPool2 = soundPool;
        if (soundPool2 != null) {
            soundPool2.stop(soundId);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}

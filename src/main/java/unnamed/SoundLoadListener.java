/*
 * Counts finished SoundPool loads for SVGA animations and runs a completion callback when all
 * audios of an entity have loaded, using state kept in SvgaSoundManager.
 */
package unnamed;

import android.media.SoundPool;

import com.opensource.svgaplayer.proto.AudioEntity;

import java.util.LinkedHashMap;
import java.util.List;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public static final SoundLoadListener INSTANCE = new SoundLoadListener();

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        SoundPool sharedPool = SvgaSoundManager.soundPool;
        // A non-zero status means the load failed, and such samples are not counted here.
        if (status != 0) {
            return;
        }
        LinkedHashMap linkedHashMap = SvgaSoundManager.playingSounds;
        if (linkedHashMap.containsKey(Integer.valueOf(sampleId))) {
            SoundLoadCallback callback = (SoundLoadCallback) linkedHashMap.get(Integer.valueOf(sampleId));
            if (callback == null) {
                return;
            }
            SoundWrapper soundWrapper = (SoundWrapper) callback;
            // Each successful load for this wrapper raises its counter; with three audios in the
            // entity, the load that brings the counter to three invokes onComplete.
            int i = soundWrapper.counter.element + 1;
            soundWrapper.counter.element = i;
            List<AudioEntity> audios = soundWrapper.entity.audios;
            if (i >= audios.size()) {
                soundWrapper.onComplete.invoke();
            }
        }
    }
}

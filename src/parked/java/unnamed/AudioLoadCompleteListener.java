/*
 * Counts SoundPool load completions for a movie and runs onComplete once the count reaches the
 * number of entries in movie.audios. The count lives in the Callback passed in, so it persists
 * outside this listener.
 */
package unnamed;

import android.media.SoundPool;

import com.opensource.svgaplayer.proto.AudioEntity;
import com.opensource.svgaplayer.proto.MovieEntity;

import java.util.Collection;
import java.util.List;

public final class AudioLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final Callback counter;
    public final MovieEntity movie;
    public final Function0 onComplete;

    public AudioLoadCompleteListener(Callback callback, MovieEntity movieEntity, Function0 function0) {
        this.counter = callback;
        this.movie = movieEntity;
        this.onComplete = function0;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int i, int i2) {
        Callback callback = this.counter;
        // The status argument i2 is not checked, so failed loads count too. With 3 audios, the
        // third completion triggers onComplete.
        int i3 = callback.element + 1;
        callback.element = i3;
        List<AudioEntity> list = this.movie.audios;
        list.getClass();
        if (i3 >= ((Collection) list).size()) {
            this.onComplete.invoke();
        }
    }
}

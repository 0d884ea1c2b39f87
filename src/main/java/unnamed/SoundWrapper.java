package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.proto.MovieEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** One SVGA entity's sounds being loaded into the shared pool: onComplete runs once all of the movie's audios have loaded. */
public final class SoundWrapper implements SoundLoadCallback {
    public final Ref.IntRef counter = new Ref.IntRef();
    public final MovieEntity entity;
    public final SVGAVideoEntity videoEntity;
    public final Function0<Unit> onComplete;

    public SoundWrapper(SVGAVideoEntity videoEntity, MovieEntity entity, Function0<Unit> onComplete) {
        this.videoEntity = videoEntity;
        this.entity = entity;
        this.onComplete = onComplete;
    }
}

// Stand-in for the SVGA player's com.opensource.svgaplayer.SVGAVideoEntity: a parsed animation's frame rate, frame count and audio list
// (no images or shapes kept).
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.entities.SVGAAudioEntity;
import com.opensource.svgaplayer.proto.MovieEntity;

import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {
    private final int fps;
    private final int frames;
    private final List<SVGAAudioEntity> audioList = new ArrayList<>();
    public final MovieEntity movieItem;

    public SVGAVideoEntity(MovieEntity movieItem, int fps, int frames) {
        this.movieItem = movieItem;
        this.fps = fps;
        this.frames = frames;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** The Kotlin-internal accessor under its JVM name, as the real library has it. */
    public List<SVGAAudioEntity> getAudioList$com_opensource_svgaplayer() {
        return audioList;
    }
}

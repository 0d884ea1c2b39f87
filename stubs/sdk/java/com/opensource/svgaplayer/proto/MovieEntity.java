// Stand-in for the SVGA player's protobuf message com.opensource.svgaplayer.proto.MovieEntity: only its audios list is read.
package com.opensource.svgaplayer.proto;

import java.util.List;

public final class MovieEntity {
    public final List<AudioEntity> audios;

    public MovieEntity(List<AudioEntity> audios) {
        this.audios = audios;
    }
}

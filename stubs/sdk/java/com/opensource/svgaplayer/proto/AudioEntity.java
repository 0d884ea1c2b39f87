// Stand-in for the SVGA player's protobuf message com.opensource.svgaplayer.proto.AudioEntity (one sound of a movie; its fields are not read).
package com.opensource.svgaplayer.proto;

public final class AudioEntity {
}

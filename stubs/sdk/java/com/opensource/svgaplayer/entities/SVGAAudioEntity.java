// Stand-in for the SVGA player's com.opensource.svgaplayer.entities.SVGAAudioEntity: one sound of an animation and its SoundPool stream.
package com.opensource.svgaplayer.entities;

public class SVGAAudioEntity {
    private Integer playID;

    public Integer getPlayID() {
        return playID;
    }

    public void setPlayID(Integer playID) {
        this.playID = playID;
    }
}

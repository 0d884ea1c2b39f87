/*
 * Holds the keys of a sprite frame and its frame entity. getFrameEntity returns the entity when
 * set; otherwise it calls ez2.p() and, if that returns, throws NullPointerException through throw
 * null.
 */
package unnamed;

import com.opensource.svgaplayer.entities.SVGAVideoSpriteFrameEntity;

public final class SpriteFrameHolder {
    public String audioKey;
    public String imageKey;
    public SVGAVideoSpriteFrameEntity frameEntity;

    public final SVGAVideoSpriteFrameEntity getFrameEntity() {
        SVGAVideoSpriteFrameEntity entity = this.frameEntity;
        if (entity != null) {
            return entity;
        }
        ez2.p();
        throw null;
    }
}

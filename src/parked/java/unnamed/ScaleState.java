/*
 * Mutable zoom settings that start at 1x within a range of 1x to 8x, with an offset taken from
 * Offsets.DEFAULT_OFFSET.
 */
package unnamed;

public final class ScaleState {

    public float scale = 1.0f;

    public float minScale = 1.0f;

    public float maxScale = 8.0f;

    public long offset;

    public ScaleState() {
        int i = Offsets.DEFAULT_INDEX;
        this.offset = Offsets.DEFAULT_OFFSET;
    }
}

/*
 * Collects the bytes of one unit whose type equals targetType, placed after the three bytes 0, 0,
 * 1 that the constructor sets up. Calls go startUnit, then appendBytes any number of times, then
 * endUnit. Units of any other type are ignored, because appending only happens while filling.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {

    public byte[] data = new byte[131];

    public int length;

    public boolean filling;

    public boolean completed;

    public final int targetType;

    public final void appendBytes(int offset, int limit, byte[] value) {
        if (!this.filling)
            return;

        int readLength = limit - offset;
        if (this.data.length < this.length + readLength) {
            // The array grows to twice the needed size. With length 130, appending 5 bytes needs
            // 135, so the array becomes 270 bytes long.
            this.data = Arrays.copyOf(this.data, (this.length + readLength) * 2);

        }
        System.arraycopy(value, offset, this.data, this.length, readLength);
        this.length = this.length + readLength;

        return;
    }

    public final void reset() {
        this.filling = false;
        this.completed = false;
    }

    public final void startUnit(int type) {
        com.google.android.exoplayer2.util.Assertions.checkState(!this.filling);
        this.filling = (type == this.targetType);
        if (this.filling) {
            // The payload starts after the three prefix bytes, which stay in place across units.
            this.length = 3;
            this.completed = false;
        }
    }

    public final boolean endUnit(int discardPadding) {
        if (!this.filling)
            return false;

        // Drops the trailing discardPadding bytes from the collected unit.
        this.length = this.length - discardPadding;
        this.filling = false;
        this.completed = true;
        return true;
    }

    public NalUnitBuffer(int targetType) {
        this.targetType = targetType;
        this.data[2] = 1;
    }
}

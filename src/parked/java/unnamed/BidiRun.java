/*
 * Value type for a text run from start to end with a right-to-left flag. Equality and hashing use
 * all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int end;
    public final int start;
    public final boolean isRtl;

    public BidiRun(int i, int i2, boolean z) {
        this.start = i;
        this.end = i2;
        this.isRtl = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        return this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }

    @Override
    public int hashCode() {
        // Example: start 2, end 5, isRtl true gives ((2*31)+5)*31 = 2077, plus 1231 = 3308. 1231
        // and 1237 are the values Boolean.hashCode gives for true and false.
        int i = ((this.start * 31) + this.end) * 31;
        return i + (this.isRtl ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        return HashUtil.appendFlagAndClose(sb, this.isRtl, ')');
    }
}

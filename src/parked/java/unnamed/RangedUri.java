/*
 * Value type for a byte range of a reference URI, where length -1 means the range runs to the end.
 * merge joins two ranges that share a resolved URI and touch end to start, and the hash is
 * computed on first use and then cached.
 */
package unnamed;

public final class RangedUri {
    public final long length;
    public int hashCode;
    public final String referenceUri;
    public final long start;

    public RangedUri(long j, long j2, String str) {
        // A null URI is kept as the empty string, so equals and hashCode can dereference it.
        if (str == null) {
            str = "";
        }
        this.referenceUri = str;
        this.start = j;
        this.length = j2;
    }

    public final RangedUri merge(RangedUri rangedUri, String str) {
        long j;
        String resolveUri = UriUtil.resolveUri(str, this.referenceUri);
        // Both URIs are resolved against the same base str; a null other or a differing result
        // gives null.
        if (rangedUri == null || !resolveUri.equals(UriUtil.resolveUri(str, rangedUri.referenceUri))) {
            return null;
        }
        long j2 = this.length;
        // This range comes first: start 0, length 100 and other start 100, length 50 give start 0,
        // length 150; an unbounded other keeps -1.
        if (j2 != -1 && this.start + j2 == rangedUri.start) {
            long j3 = rangedUri.length;
            return new RangedUri(this.start, j3 == -1 ? -1L : j2 + j3, resolveUri);
        }
        long j4 = rangedUri.length;
        // Other range comes first, with this one following directly; an unbounded this makes the
        // result unbounded.
        if (j4 != -1 && rangedUri.start + j4 == this.start) {
            long j5 = rangedUri.start;
            if (j2 == -1) {
                j = -1;
            } else {
                j = j4 + j2;
            }
            return new RangedUri(j5, j, resolveUri);
        }
        // Ranges that do not touch end to start are not merged.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RangedUri.class == obj.getClass()) {
            RangedUri rangedUri = (RangedUri) obj;
            return this.start == rangedUri.start && this.length == rangedUri.length && this.referenceUri.equals(rangedUri.referenceUri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.hashCode == 0) {
            this.hashCode = this.referenceUri.hashCode() + ((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31);
        }
        return this.hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("RangedUri(referenceUri=");
        m.append(this.referenceUri);
        m.append(", start=");
        m.append(this.start);
        m.append(", length=");
        return HashUtil.appendAndClose(this.length, ")", m);
    }
}

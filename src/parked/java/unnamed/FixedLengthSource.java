/*
 * Source wrapper that counts the bytes read from the wrapped source against an expected length.
 * With replaceExpectedLength set, each read is capped at the bytes still due, and the wrapper
 * returns -1 once they are all read. A read that ends short or goes past the length logs and
 * throws IllegalStateException.
 */
package unnamed;

public final class FixedLengthSource extends db2 {
    public long bytesRead;
    public final long expectedLength;
    public final boolean replaceExpectedLength;

    public FixedLengthSource(nr5 source, long j, boolean z) {
        super(source);
        this.expectedLength = j;
        this.replaceExpectedLength = z;
    }

    @Override
    public final long F(Buffer2 buffer2, long j) {
        buffer2.getClass();
        long j2 = this.bytesRead;
        long j3 = this.expectedLength;
        // When the count is already past the expected length, the read asks for 0 bytes and the
        // check below throws.
        if (j2 > j3) {
            j = 0;
        } else {
            if (this.replaceExpectedLength) {
                long j4 = j3 - j2;
                if (j4 == 0) {
                    return -1L;
                }
                // Example: expected 100, 90 read, 8192 requested; only 10 are asked for.
                j = Math.min(j, j4);
            }
        }
        long read = this.a.F(buffer2, j);
        if (read != -1) {
            this.bytesRead += read;
        }
        long j5 = this.bytesRead;
        // A stream that ends short or overshoots is logged and reported as an error.
        if (j5 < j3 && read == -1 || j5 > j3) {
            if (read > 0 && j5 > j3) {
                // Drop the bytes read past the expected length
                long j6 = buffer2.size;
                // keep is the buffer size minus the overshoot. For example, 50 buffered bytes that
                // are 5 over give 45.
                long keep = j6 - (j5 - j3);
                Buffer2 buffer22 = new Buffer2();
                buffer22.copyFrom(buffer2);
                buffer2.moveTo(buffer22, keep);
                buffer22.clear();
            }
            ErrorLogger.log("expected ", j3, " bytes but got ", this.bytesRead);
            throw new IllegalStateException("expected " + j3 + " bytes but got " + this.bytesRead);
        }
        return read;
    }
}

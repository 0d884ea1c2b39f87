package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * RTP data channel over TCP that carries interleaved binary data.
 */
public final class ad6 extends k00 implements z65 {

    // Time to wait for a queued packet, in milliseconds.
    public final long g;
    public final LinkedBlockingQueue e;

    /**
     * Holds bytes left over from a packet that did not fit the last read; they are served first on
     * the next read.
     */
    public byte n[];
    /**
     * Stays -1 until h records the port, and d checks for that.
     */
    public int r;

    public ad6() {
        super(true);
        this.g = 8000L;
        e = new LinkedBlockingQueue();
        n = new byte[0];
        r = -1;
    }

    @Override
    public final Uri D() {
        return null;
    }

    @Override
    public final ad6 q() {
        return this;
    }

    @Override
    public final long h(b91 dataSpec) {
        this.r = dataSpec.a.getPort();
        // This only records the port; no bytes are consumed here.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        if (readLength == 0) {
            return 0;
        }

        // Example: with 3 pending bytes and readLength 10, 3 are copied and 7 are still needed; a
        // 12-byte packet supplies 7 and leaves 5 pending, and the call returns 10.
        int concatByteCount = Math.min(readLength, n.length);
        System.arraycopy(n, 0, buffer, offset, concatByteCount);
        n = Arrays.copyOfRange(n, concatByteCount, n.length);

        if (concatByteCount == readLength) {
            // The pending bytes had enough data.
            return concatByteCount;
        }

        int expectedRemaining = readLength - concatByteCount;

        byte packet[];
        try {
            // Waits at most g (8000 ms) and takes only one packet, so a call can return fewer than
            // readLength bytes.
            packet = (byte[]) e.poll(g, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException e) {
            // Restore the interrupt.
            Thread.currentThread().interrupt();
            return -1;
        }

        if (packet == null) {
            // Timed out.
            return -1;
        }

        int copyLength = Math.min(expectedRemaining, packet.length);
        System.arraycopy(packet, 0, buffer, offset + concatByteCount, copyLength);

        // When there is no leftover, n is already empty, because reaching this point means the
        // earlier copy used up all of it.
        if (copyLength < packet.length) {
            // At this point, copyLength == expectedRemaining (i.e., readLength is filled)
            // and there's still data left in packet. We'll write the rest into the pending bytes.
            n = Arrays.copyOfRange(packet, copyLength, packet.length);
        }

        int totalBytesRead = concatByteCount + copyLength;
        return totalBytesRead;
    }

    @Override
    public final String d() {
        // h must have run first, or this check fails.
        mv7.d(r != -1);
        int rtpPort = r;
        // The second channel is r + 1, so r = 0 pairs channels 0 and 1.
        int rtcpPort = r + 1;
        int sdkInt = yk6.a;
        Locale locale = Locale.US;
        return ws1.z(rtpPort, "RTP/AVP/TCP;unicast;interleaved=", "-", rtcpPort);
    }

    @Override
    public final int g() {
        return r;
    }

    @Override
    public final void close() {
    }
}

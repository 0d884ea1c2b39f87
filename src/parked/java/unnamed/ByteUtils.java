/*
 * Static byte helpers. They cover lower-case hex encoding, closing without checked exceptions,
 * widening int[] to long[], and two copy loops that share an 8192-byte buffer: one copies an exact
 * byte count and one copies until the end of the stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public abstract class ByteUtils {
    public static String toHexString(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            // %02x formats a Byte as unsigned, so -1 becomes "ff" and 10 becomes "0a". Each byte
            // adds exactly two characters.
            sb.append(String.format("%02x", Byte.valueOf(bArr[i])));
        }
        return sb.toString();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // A null argument is ignored. RuntimeExceptions from close are rethrown, and only
                // checked ones such as IOException are dropped.
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {}
        }
    }

    /**
     * Widens an int[] to a long[] and returns a long[] as it is.
     *
     * @param obj an int[] or long[]
     * @return the values as long[], or null for any other type
     */
    public static long[] toLongArray(Serializable obj) {
        if (obj instanceof int[]) {
            int[] objArray = (int[]) obj;

            // widen to long
            long[] longArray = new long[objArray.length];
            for (int i = 0; i < objArray.length; i++) {
                longArray[i] = objArray[i];
            }
            return longArray;
        } else if (obj instanceof long[]) {
            // The same array instance is returned, so writes through the result change the
            // caller's array.
            return (long[]) obj;
        }
        return null;
    }


    public static void copyExactly(ByteOrderDataInput input, ByteOrderDataOutput output, int i) throws IOException {
        byte[] bArr = new byte[8192];
        while (i > 0) {
            // Each pass reads at most 8192 bytes; for example, i = 10000 reads 8192 and then 1808.
            int min = Math.min(i, 8192);
            int read = input.read(bArr, 0, min);
            // Any short read fails the copy, even if more bytes would follow, so the input must
            // fill each request in one call. That pass's bytes are not written.
            if (read != min) {
                MultiModeCallback2.throwIoError("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                return;
            } else {
                i -= read;
                output.write(bArr, 0, read);
            }
        }
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[8192];
        while (true) {
            // The loop stops only when read returns -1. Neither stream is closed here, so the
            // caller owns both.
            int read = inputStream.read(bArr);
            if (read != -1) {
                outputStream.write(bArr, 0, read);
            } else {
                return;
            }
        }
    }
}

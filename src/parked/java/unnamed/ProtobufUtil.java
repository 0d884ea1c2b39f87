/*
 * Shared constants and two small helpers. The static block sets up the UTF-8 charset and an empty
 * byte array. It then constructs androidx.datastore.preferences.protobuf.b over that array and
 * calls i(0) on it. During class loading, an InvalidProtocolBufferException from that step is
 * rethrown as IllegalArgumentException.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtobufUtil {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        androidx.datastore.preferences.protobuf.b newInstance;
        try {
            newInstance = new androidx.datastore.preferences.protobuf.b(EMPTY_BYTES, 0, 0, false);
            newInstance.i(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A null object is reported through Logger2.error with the given message. A non-null object
     * does nothing.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            Logger2.error(str);
        }
    }

    /**
     * Folds the high 32 bits into the low ones, as Long.hashCode does. Example: 0x100000001 XOR 1
     * is 0x100000000, which casts to 0.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}

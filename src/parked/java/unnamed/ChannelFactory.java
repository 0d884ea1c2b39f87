/*
 * Static helpers: createChannel maps a capacity and an overflow code to a pc0 or ru0 instance, and
 * requireNoNulls checks the front of an array for nulls.
 */
package unnamed;

public abstract class ChannelFactory {
    // Bits of mask mark arguments left at their defaults.
    public static pc0 createChannel(int capacity, int onBufferOverflow, int mask) {
        // Bit 1 resets capacity to 0, and bit 2 resets the overflow code to 1.
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        if ((mask & 2) != 0) {
            onBufferOverflow = 1;
        }
        switch (capacity) {
            case -2:
                return onBufferOverflow == 1 ? new pc0(ChannelDefaults.DEFAULT_BUFFER_CAPACITY) : new ru0(1, onBufferOverflow);
            case -1:
                if (onBufferOverflow == 1) {
                    return new ru0(1, 2);
                }
                // Capacity -1 with any overflow code other than 1 is reported to Logger3 and
                // yields null.
                Logger3.reportIllegal("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                return null;
            case 0:
                return onBufferOverflow == 1 ? new pc0(0) : new ru0(1, onBufferOverflow);
            default:
                if (capacity == Integer.MAX_VALUE) {
                    return new pc0(Integer.MAX_VALUE);
                }
                // For example, capacity 5 with code 1 gives new pc0(5), and with code 3 gives new
                // ru0(5, 3).
                if (onBufferOverflow == 1) {
                    return new pc0(capacity);
                }
                return new ru0(capacity, onBufferOverflow);
        }
    }

    public static void requireNoNulls(int size, Object[] array) {
        for (int i = 0; i < size; i++) {
            // The scan stops at the first null, so later nulls go unreported.
            if (array[i] == null) {
                Logger2.error(HashUtil.prefixed(i, "at index "));
                return;
            }
        }
    }
}

/*
 * UnsafeAccessBase implementation that reads and writes primitives at raw offsets through
 * sun.misc.Unsafe. Booleans and bytes go through UnsafeMemory's aligned or unaligned helpers,
 * chosen by UnsafeMemory.ALIGNED. Doubles and floats are stored as their long or int bit patterns.
 * The getters take (offset, object) while the puts take (object, offset, value).
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        return UnsafeMemory.ALIGNED ? UnsafeMemory.getBooleanAligned(j, obj) : UnsafeMemory.getBooleanUnaligned(j, obj);
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (UnsafeMemory.ALIGNED) {
            // true is stored as byte 1 and false as byte 0.
            byte b = z ? (byte) 1 : (byte) 0;
            UnsafeMemory.putByteAligned(obj, j, b);
            return;
        }
        byte b2 = z ? (byte) 1 : (byte) 0;
        UnsafeMemory.putByteUnaligned(obj, j, b2);
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeMemory.ALIGNED) {
            UnsafeMemory.putByteAligned(obj, j, b);
            return;
        }
        UnsafeMemory.putByteUnaligned(obj, j, b);
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        // doubleToLongBits maps every NaN to one canonical pattern. Every other value reads back
        // unchanged through getDouble.
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits likewise collapses every NaN to one pattern.
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }
}

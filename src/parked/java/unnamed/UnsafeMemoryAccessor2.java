/*
 * Reads and writes primitive fields at raw offsets through the Unsafe passed to the constructor.
 * Doubles and floats are stored as their bit patterns through long and int accesses. Booleans and
 * bytes go through UnsafeMemory helpers chosen by its BIG_ENDIAN flag. Getters take the offset
 * first and the target second; setters take the target first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessBase {

    @Override
    public final double getDouble(long fieldOffset, Object target) {
        // The long read is reinterpreted bit for bit, so 0x3FF0000000000000 comes back as 1.0.
        return Double.longBitsToDouble(unsafe.getLong(target, fieldOffset));
    }

    @Override
    public final float getFloat(long fieldOffset, Object target) {
        return Float.intBitsToFloat(unsafe.getInt(target, fieldOffset));
    }

    @Override
    public final void putBoolean(Object target, long fieldOffset, boolean value) {
        if (UnsafeMemory.BIG_ENDIAN) {
            // true is stored as byte 1 and false as byte 0.
            UnsafeMemory.putByteBigEndian(target, fieldOffset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeMemory.putByteLittleEndian(target, fieldOffset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object target, long fieldOffset, byte value) {
        if (UnsafeMemory.BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(target, fieldOffset, value);
        } else {
            UnsafeMemory.putByteLittleEndian(target, fieldOffset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long fieldOffset, double value) {
        unsafe.putLong(target, fieldOffset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long fieldOffset, float value) {
        unsafe.putInt(target, fieldOffset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(long fieldOffset, Object target) {
        if (UnsafeMemory.BIG_ENDIAN) {
            return UnsafeMemory.getBooleanBigEndian(fieldOffset, target);
        }
        return UnsafeMemory.getBooleanLittleEndian(fieldOffset, target);
    }

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }
}

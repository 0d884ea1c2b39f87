package unnamed;

public abstract class FloatPacker {
    // Raw bits of f1 in the high 32 bits, of f2 in the low 32 bits.
    public static final long packFloats(float f1, float f2) {
        int h1 = Float.floatToRawIntBits(f1);
        int h2 = Float.floatToRawIntBits(f2);
        // The mask stops a negative h2 from sign-extending over the bits of f1.
        return ((long) h1 << 32) | ((long) h2 & 0xFFFFFFFFL);
    }
}

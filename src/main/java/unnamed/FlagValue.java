/*
 * Wraps one boolean with value equality: equals accepts only another FlagValue holding the same
 * flag, and FALSE is a shared ready-made false instance.
 */
package unnamed;

public final class FlagValue {
    public static final FlagValue FALSE = new FlagValue(false);
    
    public final boolean value;
    
    @Override
    public final boolean equals(final Object that) {
        if (this != that) {
            if (that != null) {
                Class thatClass = that.getClass();
                if (FlagValue.class == thatClass) {
                    FlagValue other = (FlagValue) that;
                    return value == other.value;
                }
            }
            
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // true hashes to 0 and false to 1, so equal instances always share a hash.
        return value ? 0 : 1;
    }
    public FlagValue(final boolean value) {
        super();
        this.value = value;
    }
}

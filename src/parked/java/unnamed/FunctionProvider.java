/*
 * Always supplies DefaultFunction.INSTANCE. equals compares the supplied functions by identity and
 * the hash follows that function, so any two FunctionProvider instances are equal and share a
 * hash.
 */
package unnamed;

public final class FunctionProvider implements FunctionHolder {
    @Override
    public final Function1 getFunction() {
        return DefaultFunction.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FunctionProvider) {
            return this.getFunction() == ((FunctionHolder) other).getFunction();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getFunction().hashCode();
    }
}

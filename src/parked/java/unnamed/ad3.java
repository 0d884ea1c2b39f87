/*
 * Wraps a w71 as a value object: two instances are equal only when both are exactly ad3 and their
 * w71 values are equal.
 */
package unnamed;

/**
 * A {@link bd3} signifying success, carrying a {@link w71}.
 */
public final class ad3 extends bd3 {

    public final w71 a;

    public ad3(w71 outputData) {
        this.a = outputData;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }

        if (o2 != null && ad3.class == o2.getClass() && this.a.equals(((ad3)o2).a)) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Seeding with the class name's hash keeps this hash apart from the bare w71 hash.
        return (ad3.class.getName().hashCode() * 31) + this.a.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Success {mOutputData=")).append(this.a).append('}').toString();
    }
}

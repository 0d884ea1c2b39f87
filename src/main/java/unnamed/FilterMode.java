/*
 * Immutable wrapper around an int mode that compares and hashes by that int alone; toString names
 * 0 to 3 as None, All, Weight and Style, and any other value as Invalid.
 */
package unnamed;

public final class FilterMode {
    public final int mode;

    public FilterMode(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FilterMode) && this.mode == ((FilterMode) obj).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode;
    }

    @Override
    public final String toString() {
        int i = this.mode;
        if (i == 0) {
            return "None";
        }
        if (i == 1) {
            return "All";
        }
        if (i == 2) {
            return "Weight";
        }
        if (i == 3) {
            return "Style";
        }
        return "Invalid";
    }
}

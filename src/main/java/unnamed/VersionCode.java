/*
 * Holds one fixed version: the number 131861 for ordering and equality, and the text 2.3.21 for
 * display.
 */
package unnamed;

public final class VersionCode implements Comparable {
    public static final VersionCode INSTANCE = new VersionCode();
    public final int version;

    public VersionCode() {
        this.version = 131861;
    }

    @Override
    public final String toString() {
        return "2.3.21";
    }

    @Override
    public final int compareTo(Object obj) {
        // The only constructor always sets the same version, so any two instances compare as 0 and
        // are equal; a non-VersionCode argument throws ClassCastException.
        VersionCode amlVer = (VersionCode) obj;
        return this.version - amlVer.version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof VersionCode ? this.version == ((VersionCode) other).version : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.version;
    }
}

/*
 * Stateless tag whose instances are all equal to each other, share hash code 5 and print as Image.
 */
package unnamed;

public final class ImageTag {

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 5;
    }

    @Override
    public final String toString() {
        return "Image";
    }
}

/*
 * Base for view hosts whose hover and press setters do nothing and whose isEnabled returns false
 * by default; sharedFlags is one static store shared by every instance.
 */
package unnamed;

public abstract class ViewHost {

    public static CacheStore sharedFlags;

    public boolean isEnabled() {
        return false;
    }

    public void setHovered(boolean hovered) {
    }

    public void setPressed(boolean pressed) {
    }
}

/*
 * Declares an empty abstract subclass that adds nothing to its parent.
 */
package unnamed;

public abstract class AbstractPlaybackTask extends zw5 {
}

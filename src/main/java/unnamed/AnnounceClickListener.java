/*
 * A single callback with no arguments for an announcement click.
 */
package unnamed;

public interface AnnounceClickListener {
    void onAnnounceClick();
}

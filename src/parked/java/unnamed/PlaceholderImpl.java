/*
 * Concrete Placeholder with no members, usable wherever a Placeholder instance is needed.
 */
package unnamed;

public final class PlaceholderImpl implements Placeholder {
}

/*
 * An ImmutableCollection subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyImmutableSet extends ImmutableCollection {
}

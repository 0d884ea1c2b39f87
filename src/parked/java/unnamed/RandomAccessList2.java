/*
 * Immutable list base tagged with the RandomAccess marker, so callers may choose indexed loops
 * over iterators.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList2 extends ImmutableListBase implements RandomAccess {
}

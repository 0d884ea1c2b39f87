/*
 * Marks immutable list bases as supporting fast indexed access, adding no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends ImmutableListBase implements RandomAccess {
}

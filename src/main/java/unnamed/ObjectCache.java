/*
 * Holds a single static, untyped HashMap shared across the whole process.
 */
package unnamed;

import java.util.HashMap;

public abstract class ObjectCache {
    public static final HashMap cache = new HashMap<>();
}

/*
 * Keeps one shared empty instance, created once when the class is first loaded.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyRegistry {

  public static final EmptyRegistry EMPTY_REGISTRY_LITE;

  static {
    EmptyRegistry emptyRegistry = new EmptyRegistry();
    new LinkedHashMap();
    EMPTY_REGISTRY_LITE = emptyRegistry;
  }
}

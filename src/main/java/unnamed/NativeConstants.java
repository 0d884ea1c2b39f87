package unnamed;

import libcore.io.Memory;

public abstract class NativeConstants {
  /**
   * Assigned in the static block, so it is not a compile-time constant and reading it initialises
   * this class.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
    // Touches libcore's Memory class while this class is initialised.
    Class<Memory> memoryClass = Memory.class;
  }
}

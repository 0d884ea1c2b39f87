/*
 * Holds four floats read through left, top, right and bottom getters, plus an int zzd. The method
 * k answers numbered requests by returning a marker byte, a kq8 built from the default instance, a
 * new instance, a dr8 or the default instance. A static block creates the default instance and
 * registers it through jp8.f.
 */
package unnamed;

/**
 * Protobuf-lite message holding four float bounds.
 */
public final class BoundsMessage extends jp8 implements yp8 {
  private int zzd;
  private float zze;
  /**
   * @return The left.
   */
  public float getLeft() {
    return zze;
  }
  private float zzf;
  /**
   * @return The top.
   */
  public float getTop() {
    return zzf;
  }
  private float zzg;
  /**
   * @return The right.
   */
  public float getRight() {
    return zzg;
  }
  private float zzh;
  /**
   * @return The bottom.
   */
  public float getBottom() {
    return zzh;
  }

  @Override
  public final Object k(
      int method,
      jp8 param) {
    // The switch works on method − 1: for example, k(4, …) reaches case 3 and returns a new
    // BoundsMessage. Method 2, and any number mapping to no listed case, returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
          "",
        };
        String info =
            "";
        return new kq8(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new BoundsMessage();
      case 4:
        return new dr8(5, DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  private static final BoundsMessage DEFAULT_INSTANCE;
  static {
    BoundsMessage defaultInstance = new BoundsMessage();
    DEFAULT_INSTANCE = defaultInstance;
    jp8.f(
        BoundsMessage.class, defaultInstance);
  }

  public static BoundsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}

package unnamed;

/**
 * Defines reusable empty arrays to avoid allocating new instances where convenient.
 */
public abstract class EmptyArrays {

  public static final int[] EMPTY_INT_ARRAY = new int[] {};

}

/*
 * Mutable float rectangle given by its four edges, plus a clipped flag.
 */
package unnamed;

public final class RectFloat {
  public boolean isClipped;

  public float left;
  public float top;
  public float right;
  public float bottom;
}

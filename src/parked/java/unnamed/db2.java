/*
 * Wraps an nr5, forwarding c and close to it; toString shows the subclass name around the wrapped
 * object.
 */
package unnamed;

import java.io.IOException;

public abstract class db2 implements nr5 {
  public final nr5 a;

  public db2(nr5 a) {
    // getClass throws NullPointerException when the wrapped value is null.
    a.getClass();
    this.a = a;
  }

  @Override
  public final ua6 c() {
    return a.c();
  }

  @Override
  public void close() throws IOException {
    a.close();
  }

  @Override public final String toString() {
    return getClass().getSimpleName() + "(" + a + ")";
  }
}

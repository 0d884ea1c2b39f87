/*
 * Holds enabled, pressed and focused flags; isActive is true only when enabled and also pressed or
 * focused.
 */
package unnamed;

public final class InteractionState
{
  public boolean enabled;
  public boolean pressed;
  public boolean focused;

  public final boolean isActive()
  {
    boolean focusedOrPressed = this.focused || this.pressed;
    if (focusedOrPressed)
    {
      if (this.enabled) {
        return true;
      }
    }

    return false;
  }
}

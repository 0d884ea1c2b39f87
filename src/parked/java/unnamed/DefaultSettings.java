/*
 * Holds one shared as0 value built from a fixed number, false and SettingsContent.INSTANCE.
 */
package unnamed;

public abstract class DefaultSettings {
  public static final as0 DEFAULT_SETTINGS =
      new as0(
          997835932,
          false,
          SettingsContent.INSTANCE);
}

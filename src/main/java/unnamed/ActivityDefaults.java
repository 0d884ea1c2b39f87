/*
 * Carries only a shared singleton INSTANCE, with no state or behaviour.
 */
package unnamed;

public final class ActivityDefaults {
    public static final ActivityDefaults INSTANCE = new ActivityDefaults();
}

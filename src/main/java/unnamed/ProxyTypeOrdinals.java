/*
 * Gives each Proxy.Type ordinal a small case number: DIRECT maps to 1, HTTP to 2, and every other
 * type keeps 0.
 */
package unnamed;

import java.net.Proxy;

// Switch lookup table for Proxy.Type values
public abstract class ProxyTypeOrdinals {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] ordinals = new int[Proxy.Type.values().length];
        // Each store is guarded on its own, so a constant that is absent at runtime leaves its
        // slot at 0 and class initialisation still succeeds.
        try {
            ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}

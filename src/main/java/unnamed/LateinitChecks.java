package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Kotlin's lateinit check as the decompiled screens call it: reading a property before it is set throws. */
public final class LateinitChecks {
    public static void throwUninitialized(String property) {
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}

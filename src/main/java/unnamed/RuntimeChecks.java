package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's runtime checks under the name the report and block dialogs call them by. */
public final class RuntimeChecks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}

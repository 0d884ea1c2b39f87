package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's runtime checks under the name the call summary's callback calls them by. */
public final class ChannelComparator {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

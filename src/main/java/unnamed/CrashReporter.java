package unnamed;

import kotlin.NoWhenBranchMatchedException;

// Kotlin's failure for a `when` that matched no branch.
public final class CrashReporter {
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}

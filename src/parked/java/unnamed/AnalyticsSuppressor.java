/*
 * Decides whether logging should be skipped. It answers true only when neither the context check
 * nor the locale check reports a restriction and the platform font loader resolves a non-null
 * result for the app context. A throwable in the loader step is reported against
 * PlatformFontLoader and counts as not available. Any other throwable is reported against this
 * class and yields false. Once a class is listed in ErrorReporter.crashedClasses, its step is
 * bypassed and treated as false.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class AnalyticsSuppressor {
    public static final AnalyticsSuppressor instance = new AnalyticsSuppressor();
    public static final Set purchaseEventNames = SetFactory.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean shouldSkipLogging() {
        Set crashedClasses = ErrorReporter.crashedClasses;
        // If this class is already recorded as crashed, the whole check is bypassed and logging is
        // not skipped.
        if (crashedClasses.contains(AnalyticsSuppressor.class)) {
            return false;
        }
        boolean skip = false;
        try {
            if (!ContextProvider.isRestricted(ContextProvider.getContext()) && !LocaleUtils.isRestricted()) {
                boolean available;
                if (!crashedClasses.contains(PlatformFontLoader.class)) {
                    try {
                        // The resolution runs once and its outcome is cached in a static Boolean.
                        // If resolve throws, the cache stays null, so a later call tries again
                        // unless the loader has been recorded as crashed.
                        if (PlatformFontLoader.cachedAvailable == null) {
                            Context context = ContextProvider.getContext();
                            PlatformFontLoader.cachedAvailable = PlatformFontLoader.instance.resolve(context) != null;
                        }
                        Boolean cached = PlatformFontLoader.cachedAvailable;
                        if (cached != null) {
                            available = cached;
                        } else {
                            available = false;
                        }
                    } catch (Throwable th) {
                        ErrorReporter.report(th, PlatformFontLoader.class);
                        available = false;
                    }
                } else {
                    available = false;
                }
                // Skipping happens only when both restriction checks pass and the loader resolved
                // something; every other path leaves skip false.
                if (available) {
                    skip = true;
                }
            }
            return skip;
        } catch (Throwable th) {
            ErrorReporter.report(th, AnalyticsSuppressor.class);
            return false;
        }
    }
}

/*
 * Runnable that carries a CrashlyticsCore and two strings and, when run, hands them to one of two
 * static CrashlyticsCore methods chosen by mode.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsTask implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final String firstArg;
    public final String secondArg;

    /**
     * The mode comes last in the parameters. Any value other than 0, including negatives, routes
     * to k when run.
     */
    public CrashlyticsTask(CrashlyticsCore crashlyticsCore, String str, String str2, int i) {
        this.mode = i;
        this.core = crashlyticsCore;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final void run() {
        // The mode picks which core operation receives the two arguments.
        switch (this.mode) {
            case 0:
                CrashlyticsCore.g(this.core, this.firstArg, this.secondArg);
                return;
            default:
                CrashlyticsCore.k(this.core, this.firstArg, this.secondArg);
                return;
        }
    }
}

/*
 * Runs one of two jobs chosen by kind. Kind 0 delegates to CrashlyticsCore.b on the source; any
 * other kind hands out the next id stored under next_alarm_manager_id in the source's
 * WorkDatabase.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.concurrent.Callable;

public final class ProcessingCallable implements Callable {
    public final int kind;
    public final Object source;

    public ProcessingCallable(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                return CrashlyticsCore.b((CrashlyticsCore) obj);
            default:
                WorkDatabase workDatabase = ((WorkHolder) obj).database;
                Long storedId = workDatabase.d().a("next_alarm_manager_id");
                // A missing key counts as 0, so the call returns 0 and stores 1; a stored 7
                // returns 7 and stores 8.
                int currentId = storedId != null ? (int) storedId.longValue() : 0;
                // wraps back to 0 once the id space is exhausted
                int nextId = currentId != Integer.MAX_VALUE ? currentId + 1 : 0;
                workDatabase.d().b(new AlarmIdEntry("next_alarm_manager_id", (long) nextId));
                return Integer.valueOf(currentId);
        }
    }
}

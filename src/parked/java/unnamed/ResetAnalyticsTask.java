/*
 * Calls resetAnalyticsData with this task's a on the service's i; Preconditions.checkNotNull
 * throws NullPointerException when i is null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ResetAnalyticsTask extends zk7 {
    public final um7 service;

    public ResetAnalyticsTask(um7 um) {
        super(um, true);
        this.service = um;
    }

    @Override
    public final void a() throws RemoteException {
        Preconditions.checkNotNull(this.service.i).resetAnalyticsData(this.a);
    }
}

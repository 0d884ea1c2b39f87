/*
 * Restarts FakeService when its process dies. The notification toolbar holds this connection, so a
 * killed FakeService is started again. Connecting needs no work, because FakeBinder is a plain
 * binder with no calls.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bw.anchor.floatmenu.tools.QuickNotificationService;

/** The notification toolbar's binding to FakeService: when FakeService dies, the toolbar starts it again. */
public final class FakeServiceConnection implements ServiceConnection {
    public final int kind;
    public final QuickNotificationService service;

    public FakeServiceConnection(int kind, QuickNotificationService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The system calls this when the bound process dies, not on unbindService. So a restart
        // happens only after FakeService crashes or is killed.
        QuickNotificationService.startFakeService(service);
    }
}

package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.bw.anchor.floatmenu.tools.FakeService;

/** FakeService's binding to the notification toolbar (NotificationsService): when the toolbar dies, FakeService starts it again. */
public final class ServiceConnectionProxy implements ServiceConnection {
    public final int kind;
    public final FakeService service;

    public ServiceConnectionProxy(int kind, FakeService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        FakeService.startQuickNotification(service);
    }
}

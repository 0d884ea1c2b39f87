package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** On each connectivity change tells the listener "200" when an active network is available and "404" otherwise. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public NetworkStatusListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo active = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (listener != null) listener.onStatus(active != null && active.isAvailable() ? "200" : "404");
    }
}

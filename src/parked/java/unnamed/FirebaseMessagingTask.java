/*
 * Runnable that performs one of two FirebaseMessaging background jobs, chosen by mode. Mode 0
 * calls j() only when e.c() is true. Any other mode first initializes proxy notifications. On
 * Android Q and later it then syncs the proxy_retention value from i() with the messaging service,
 * skipping the request when the stored preference already matches. Finally it calls f() when i()
 * is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class FirebaseMessagingTask implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    FirebaseMessaging firebaseMessaging = this.messaging;
                    if (firebaseMessaging.e.c()) {
                        firebaseMessaging.j();
                    }
                    return;
                }
            default:
                {
                    FirebaseMessaging firebaseMessaging = this.messaging;
                    Context context = firebaseMessaging.b;
                    ProxyNotificationSetup.initialize(context);
                    MessagingRpc rpc = firebaseMessaging.c;
                    boolean proxyRetention = firebaseMessaging.i();
                    if (PlatformVersion.isAtLeastQ()) {
                        SharedPreferences preferences = ProxyPreferences.get(context);
                        // Only send the flag when no value is stored yet or the stored one differs.
                        if (!preferences.contains("proxy_retention")
                                || preferences.getBoolean("proxy_retention", false) != proxyRetention) {
                            RpcClient client = (RpcClient) rpc.client;
                            Task task;
                            // Services older than version 241100000 get an already-failed task
                            // carrying SERVICE_NOT_AVAILABLE, so the success listener below never
                            // fires for them.
                            if (client.metadata.getServiceVersion() >= 241100000) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("proxy_retention", proxyRetention);
                                MessengerConnection connection = MessengerConnection.getInstance(client.context);
                                int requestId;
                                // The id is read and incremented under the connection's lock, so
                                // two threads sending through the same connection cannot get the
                                // same request id.
                                synchronized (connection) {
                                    requestId = connection.nextRequestId++;
                                }
                                task = connection.send(new RpcRequest(requestId, 4, bundle, 0));
                            } else {
                                task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                            }
                            // ProxyRetentionSaver receives the context and the value that was
                            // sent, and it runs only when the request succeeds.
                            task.addOnSuccessListener(new InlineExecutor(1), new ProxyRetentionSaver(context, proxyRetention));
                        }
                    }
                    if (firebaseMessaging.i()) {
                        firebaseMessaging.f();
                    }
                    return;
                }
        }
    }
}

/*
 * Play services client builder that the GoogleApiClient framework calls to create this API's
 * client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientImplBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object must be a ClientOptions (null passes the cast), and every other
        // argument goes unchanged to ClientImpl.
        ClientOptions clientOptions = (ClientOptions) options;
        return new ClientImpl(context, looper, clientSettings, clientOptions, connectionCallbacks, onConnectionFailedListener);
    }
}

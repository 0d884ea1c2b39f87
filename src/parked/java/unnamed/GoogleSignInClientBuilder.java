/*
 * Client builder through which the Play services Api creates sign-in clients. buildClient casts
 * the options to GoogleSignInOptions and passes them, along with the context, looper, settings and
 * callbacks, to ClientImpl. getImpliedScopes derives its list from the options' b collection.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new ClientImpl(context, looper, clientSettings, (GoogleSignInOptions) obj, connectionCallbacks, onConnectionFailedListener);
    }

    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final List getImpliedScopes(Object obj) {
        // Null options give an empty list. Otherwise new ArrayList returns a separate list built
        // from b, so callers can change it without touching the options.
        return obj == null ? Collections.EMPTY_LIST : new ArrayList(((GoogleSignInOptions) obj).b);
    }
}

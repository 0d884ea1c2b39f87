/*
 * Helpers around Google Sign-In. One builds the intent that opens the sign-in hub activity with
 * the given options. The other signs out by first clearing the ComponentDispatcher state for the
 * context, then asking every GoogleApiClient to sign out, and finally reporting the sign-out to
 * GoogleApiManager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.logging.Logger;

public abstract class GoogleSignInHelper {

    public static final Logger logger = new Logger("GoogleSignInCommon");


    public static Intent getSignInIntent(Context context, GoogleSignInOptions gso) {
        GoogleSignInHelper.logger.d("getSignInIntent()", new Object[0]);
        // Setting both the package and the class makes the intent explicit, so it resolves only to
        // SignInHubActivity within the caller's own app.
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        SignInConfiguration config = new SignInConfiguration(context.getPackageName(), gso);
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", config);
        // The configuration is nested twice: the SignInConfiguration sits under the key config
        // inside a Bundle, and that Bundle is stored as an extra under the same key.
        intent.putExtra("config", bundle);
        return intent;
    }

    public static void signOut(Context context) {
        ComponentDispatcher.getInstance(context).clear();
        // maybeSignOut is called on each client returned by getAllClients before the sign-out is
        // reported once.
        for (GoogleApiClient client : GoogleApiClient.getAllClients()) {
            client.maybeSignOut();
        }

        GoogleApiManager.reportSignOut();
    }
}

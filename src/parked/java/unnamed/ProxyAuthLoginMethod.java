/*
 * Native-app login method that builds login intents from a login request and starts the first one
 * that can be launched. tryAuthorize gathers the request's settings and asks the native protocol
 * helper for one intent per entry in its app list. It then records the generated e2e value as a
 * logging extra and tries the intents in order. Both constructors fix the auth action that
 * getAuthAction reports.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.login.LoginClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProxyAuthLoginMethod extends NativeAppLoginHandler {

    public final String authAction;
    public static final Parcelable.Creator<ProxyAuthLoginMethod> CREATOR = new ParcelCreator(29);

    public ProxyAuthLoginMethod(Parcel parcel) {
        super(0, parcel);
        this.authAction = "katana_proxy_auth";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getAuthAction() {
        return this.authAction;
    }

    @Override
    public final int tryAuthorize(LoginClient.Request request) {
        LoginBehaviorOption loginBehavior = request.getLoginBehavior();
        // Browser auth is allowed only when app switching is enabled, a browser package is found
        // and the login behavior permits it.
        boolean browserAuthAllowed = SdkSettings.appSwitchEnabled && BrowserPackages.getBrowserPackage() != null
                && loginBehavior.allowsBrowserAuth();
        String e2e = E2eIdGenerator.generate();
        getLoginHost().getHostActivity();
        String applicationId = request.getApplicationId();
        Collection<String> permissions = (Collection) request.getPermissions();
        request.isRerequest();
        boolean hasPublishPermission = request.hasPublishPermission();
        AudienceType defaultAudience = request.getDefaultAudience();
        // A null default audience is sent as NONE.
        AudienceType audience = defaultAudience == null ? AudienceType.NONE : defaultAudience;
        String clientState = buildClientState(request.getAuthId());
        String authType = request.getAuthType();
        String messengerPageId = request.getMessengerPageId();
        boolean resetMessengerState = request.getResetMessengerState();
        boolean familyLogin = request.isFamilyLogin();
        boolean shouldSkipAccountDeduplication = request.shouldSkipAccountDeduplication();
        String nonce = request.getNonce();
        request.getCodeChallenge();
        CodeChallengeMethodType codeChallengeMethod = request.getCodeChallengeMethod();
        if (codeChallengeMethod != null) {
            codeChallengeMethod.name();
        }
        String redirectURI = request.getRedirectURI();
        String intentUriPackageTarget = request.getIntentUriPackageTarget();
        NativeProtocolHelper protocol = NativeProtocolHelper.INSTANCE;
        // If the helper class is in the crash guard's set, no intents are built and the list stays
        // empty, so the method returns 0.
        boolean contains = CrashGuard.crashingClasses.contains(NativeProtocolHelper.class);
        List list = new ArrayList<>();
        if (!contains) {
            try {
                // getClass throws on a null application ID, permission set or auth type. The catch
                // passes that throwable to the crash guard, and the list stays empty.
                applicationId.getClass();
                permissions.getClass();
                authType.getClass();
                ArrayList appInfos = NativeProtocolHelper.appInfoList;
                ArrayList intents = new ArrayList<>();
                int size = appInfos.size();
                int i = 0;
                while (i < size) {
                    Object o = appInfos.get(i);
                    i++;
                    NativeAppInfo appInfo = (NativeAppInfo) o;
                    Intent intent = NativeProtocolHelper.INSTANCE.createLoginIntent(appInfo, applicationId,
                            permissions, e2e, hasPublishPermission, audience, clientState, authType,
                            browserAuthAllowed, messengerPageId, resetMessengerState, LoginTargetApp.FACEBOOK,
                            familyLogin, shouldSkipAccountDeduplication, nonce, redirectURI, intentUriPackageTarget);
                    // Apps for which the helper returns no intent are skipped.
                    if (intent != null) {
                        intents.add(intent);
                    }
                }
                list = intents;
            } catch (Throwable e) {
                CrashGuard.handleThrowable(e, NativeProtocolHelper.class);
            }
        }
        addLoggingExtra("e2e", e2e);
        // Returns the 1-based position of the first intent that tryIntent accepts. With three
        // intents where only the second succeeds, the result is 2; a result of 0 means none
        // started.
        Iterator iterator = list.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            i++;
            Intent intent = (Intent) iterator.next();
            RequestCodeGroup.Login.toRequestCode();
            if (tryIntent(intent)) {
                return i;
            }
        }
        return 0;
    }

    public ProxyAuthLoginMethod(LoginHandlerHost host) {
        super(host);
        this.authAction = "katana_proxy_auth";
    }

}

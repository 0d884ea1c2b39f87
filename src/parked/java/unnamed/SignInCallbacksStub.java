/*
 * Abstract binder stub base that passes the Google sign-in callbacks interface descriptor to the
 * StubBase constructor.
 */
package unnamed;

public abstract class SignInCallbacksStub extends StubBase {
    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

}

package unnamed;

// The login screens in LoginActivity's container. LoginResultHandler picks the fragment by ordinal (1 session,
// 2 phone, 4 uid), so the order matters; getCode is also the request code of the Google sign-in activity.
public enum LoginFragmentType {
    Fragment_GoogleLogin(9001),
    Fragment_LoginSession(1),
    Fragment_PhoneLogin(2),
    Fragment_FacebookLogin(3),
    Fragment_UidLogin(4);

    private final int code;

    LoginFragmentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

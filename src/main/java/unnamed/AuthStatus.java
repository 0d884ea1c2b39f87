package unnamed;

/**
 * User.authStatus, the anchor's identity verification: not submitted, under review, verified,
 * refused, or frozen.
 */
public enum AuthStatus {
    NOT_SUBMIT(0),
    REVIEW(1),
    SUCCESS(2),
    FAIL(3),
    FREEZE(4);

    private final int value;

    AuthStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}

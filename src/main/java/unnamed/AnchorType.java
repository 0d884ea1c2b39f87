package unnamed;

/** User.anchorType: a plain (call) anchor, or a LIVE anchor who also opens live rooms. */
public enum AnchorType {
    NORMAL(0),
    LIVE(1);

    private final int code;

    AnchorType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    public final int getValue() {
        return code;
    }

    public final int code() {
        return code;
    }
}

package unnamed;

/** A live room's status as the server codes it. */
public enum LiveStatus {
    CLOSE(0),
    OPEN(1);

    private final int code;

    LiveStatus(int code) {
        this.code = code;
    }

    public final Integer getCode() {
        return code;
    }
}

package unnamed;

/** A user's call status as api/call/getOnlineStatus answers it. */
public enum UserStatus {
    Online("online"), Live("live"), Busy("busy"), Offline("offline");

    private final String value;

    UserStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

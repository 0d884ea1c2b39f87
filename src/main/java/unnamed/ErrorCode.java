package unnamed;

public enum ErrorCode {
    NETWORK_ERROR(-1, "Network error, please try again"),
    API_ERR_OTHER(-2, "Request failed, please try again"),
    UNKNOWN_ERROR(-999, "Unknown error"),
    NONE_ERROR(0, ""),
    LOGIN_GET_USER_ERROR(-3, "Could not get your account, please try again");

    public final int code;
    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }


    // The first entry whose code equals the given code wins; codes with no match map to UNKNOWN_ERROR.
    public static ErrorCode fromCode(int code) {
        for (ErrorCode error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return UNKNOWN_ERROR;
    }
}

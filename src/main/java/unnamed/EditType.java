package unnamed;

/** The profile field an edit saves; the code travels as "EditTypeKey" and as the save result. */
public enum EditType {
    Edit_NickName(1), Edit_ProfileImg(2), Edit_Gender(3), Edit_LANGUAGE(4), Edit_LOCATION(5), Edit_Emails(6),
    Edit_BIO(7), Edit_IMG_LIST(8), Edit_VIDEO(9), Edit_BIRTHDAY(10), Edit_FAIL(-1);

    private final int code;

    EditType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }

    public int code() {
        return code;
    }
}

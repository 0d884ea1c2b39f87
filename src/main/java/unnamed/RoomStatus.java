package unnamed;

/** A live room's status as RoomInfoBean.roomStatus carries it. */
public enum RoomStatus {
    CLOSE("0"),
    OPEN("1");

    private final String value;

    RoomStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

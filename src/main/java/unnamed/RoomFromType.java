package unnamed;

/** Where a live room is entered from ("key_room_from"): created now, back from the home, back after a call, other. */
public enum RoomFromType {
    CREATE("create"),
    HomeBack("homeBack"),
    CALLBACK("callback"),
    OTHER("other");

    private final String value;

    RoomFromType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package unnamed;

/** Where the anchor entered the live room from (RoomDetailActivity's "key_room_from" extra, sent in the RoomOpen report). */
public enum RoomFromType {
    CREATE("Create"), HomeBack("HomeBack"), CALLBACK("CallBack"), OTHER("Other");

    public final String value;

    RoomFromType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

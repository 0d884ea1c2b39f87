package unnamed;

/** Something the live room keeps running while open (RoomDetailActivity.roomCloseable) and closes when it goes. */
public interface TaskDetectorBase {
    void close();
}

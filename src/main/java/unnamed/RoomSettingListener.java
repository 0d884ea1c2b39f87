package unnamed;

/** What the room settings dialog tells the room: the gift show was turned on or off. */
public interface RoomSettingListener {
    void onGiftShowChanged(boolean show);
}

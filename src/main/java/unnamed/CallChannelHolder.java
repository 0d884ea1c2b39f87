package unnamed;

/** The channel of the call being offered or held now (one of the three places RoomCallDialog records it). */
public final class CallChannelHolder {
    public static volatile String currentChannel = "";

    private CallChannelHolder() {
    }
}

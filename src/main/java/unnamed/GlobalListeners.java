package unnamed;

import io.rong.imlib.model.Message;

/** App-wide events: liveStatus carries RongCloud messages that change the anchor's notices. */
public final class GlobalListeners {
    public static final ConfigKey<Message> liveStatus = new ConfigKey<>();
}

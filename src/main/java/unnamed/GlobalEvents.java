package unnamed;

/** App-wide events: the anchor's on-call status after each change (true = on call). */
public final class GlobalEvents {
    public static final ConfigKey<Boolean> onCallStatus = new ConfigKey<>();
}

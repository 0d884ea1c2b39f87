package unnamed;

import com.google.android.gms.internal.cast_tv.zzht;

/**
 * Message type with no fields of its own. One default instance is registered with LiteMessage when
 * the class loads, parseFrom uses that instance as the prototype, and dynamicMethod answers the
 * base class's numbered requests.
 */
public final class SettingsMessage extends LiteMessage {
    private static final MessageParser PARSER = new PermissionHelper(15);
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    /**
     * Starts as the shared empty list.
     */
    private ProtoList unknownFields = ProtoLists.EMPTY;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so a registered default exists once class
        // loading completes.
        LiteMessage.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(byte[] bytes, ExtensionSet extensions) throws zzht {
        return (SettingsMessage) LiteMessage.parseBytes(DEFAULT_INSTANCE, bytes, extensions);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1, so case 0 is request 1. Requests 2 and any unlisted number
        // give null, 3 gives message info built on the default instance, 4 a new empty message, 5
        // a builder and 6 the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", FieldVerifiers.ENTRY});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}

/*
 * Message type with a title, count and two boolean flags, whose presence bits are kept in
 * bitField0. Its shared default instance is created and registered with LiteMessage when the class
 * loads. handleMethod answers generic requests by numeric code.
 */
package unnamed;

public final class TitledMessage extends LiteMessage {

    private static final TitledMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private boolean looping;
    private boolean muted;
    private String title = "";

    static {
        TitledMessage notificationMessage = new TitledMessage();
        DEFAULT_INSTANCE = notificationMessage;
        LiteMessage.registerDefault(TitledMessage.class, notificationMessage);
    }

    public static void setTitle(TitledMessage message, String str) {
        // getClass() makes a null title fail with NullPointerException before any state changes;
        // bit 1 then marks the title as set.
        str.getClass();
        message.bitField0 |= 1;
        message.title = str;
    }

    @Override
    public final Object handleMethod(int dptr) {
        // Codes are shifted by one: for example, dptr 3 reaches case 2 and returns schema info.
        // Code 1 returns the byte 1, 4 a new empty message, 5 a builder and 6 the default
        // instance. Code 2 and any unlisted code throw NullPointerException.
        switch (dptr - 1) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                TitledMessage defaultInstance = TitledMessage.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3: return new TitledMessage();
            case 4: return new TitledMessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final boolean isLooping() {
        return this.looping;
    }

    /**
     * Bits 2, 4 and 8 of bitField0 are read here, but setTitle above only ever sets bit 1.
     */
    public final boolean hasOptionTwo() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasOptionThree() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasOptionFour() {
        return (this.bitField0 & 8) != 0;
    }
}

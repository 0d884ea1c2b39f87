/*
 * Lite message of face options: three strings, an enabled flag, a mode and a presence bitmask. A
 * shared default instance is created and registered when the class loads. dynamicMethod answers
 * the runtime's requests for the schema, new instances, builders and that default.
 */
package unnamed;

public final class FaceOptionsMessage extends LiteMessage {
    private static final FaceOptionsMessage DEFAULT_INSTANCE;
    private int presenceBits;
    private int mode;
    private boolean enabled;
    private String label = "";
    private String alias = "";
    private String extra = "";

    static {
        FaceOptionsMessage faceOptionsMessage = new FaceOptionsMessage();
        DEFAULT_INSTANCE = faceOptionsMessage;
        LiteMessage.registerDefaultInstance(FaceOptionsMessage.class, faceOptionsMessage);
    }

    public static FaceOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers shift down by one: 1 returns the byte 1, 3 the schema, 4 a new empty
        // message, 5 a builder on the default and 6 the default itself; 2 and any other number
        // throw.
        int step = method - 1;
        switch (step) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, "", "", "", ""});
            case 3:
                return new FaceOptionsMessage();
            case 4:
                return new FaceOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * presenceBits uses 1 for primary, 2 for secondary, 4 for tertiary, 8 for quinary and 16 for
     * quaternary.
     */
    public final boolean hasPrimary() {
        return !((this.presenceBits & 1) == 0);
    }

    public final boolean hasTertiary() {
        return !((this.presenceBits & 4) == 0);
    }

    public final boolean hasSecondary() {
        return !((this.presenceBits & 2) == 0);
    }

    public final boolean hasQuaternary() {
        return !((this.presenceBits & 16) == 0);
    }

    public final boolean hasQuinary() {
        return !((this.presenceBits & 8) == 0);
    }

    // Maps the stored mode to its 1-based value; unknown values fall back to 1
    public final int getMode() {
        // Stored values 0 to 4 become 1 to 5, so 3 gives 4; any other stored value maps to 0, for
        // example 7 gives 0, which is then returned as 1.
        int value;
        switch (this.mode) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 3;
                break;
            case 3:
                value = 4;
                break;
            case 4:
                value = 5;
                break;
            default:
                value = 0;
                break;
        }
        return value == 0 ? 1 : value;
    }
}

/*
 * Message type built on jp8 with five private fields; it registers a shared default instance with
 * jp8 when the class loads. k dispatches on an integer: 1 returns byte 1, 3 a kq8 built from the
 * default instance, 4 a new instance, 5 a dr8 wrapping the default, 6 the default itself, and any
 * other value null.
 */
package unnamed;

public final class MessageData extends jp8 implements yp8 {
    private int zzd;
    private int zze;
    private String zzg;
    private uo8 zzf;
    private float zzh;

    private static final MessageData DEFAULT_INSTANCE;

    static {
        MessageData defaultInstance = new MessageData();
        DEFAULT_INSTANCE = defaultInstance;
        jp8.f(MessageData.class, defaultInstance);
    }

    public MessageData() {
        super();
        // The uo8 and string fields start as uo8.a and the empty string rather than null.
        this.zzf = uo8.a;
        this.zzg = "";
    }

    @Override
    public final Object k(int method, jp8 argument) {
        switch(method) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                return new kq8(MessageData.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 4: {
                return new MessageData();
            }
            case 5: {
                return new dr8(6, MessageData.DEFAULT_INSTANCE);
            }
            case 6: {
                return MessageData.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}

/*
 * Protocol-buffer style message with one int field and four float fields, whose generic operations
 * are answered by handleOperation. One default instance is created and registered with
 * GeneratedMessage when the class initialises.
 */
package unnamed;

public final class TransformMessage extends GeneratedMessage implements MessageLiteOrBuilder {
    private static final TransformMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema
    private int zzd;
    private float zze;
    private float zzf;
    private float zzg;
    private float zzh;

    static {
        DEFAULT_INSTANCE = new TransformMessage();
        GeneratedMessage.registerDefaultInstance(TransformMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleOperation(int operation, GeneratedMessage message) {
        // The operation code is shifted down by one. Code 1 returns byte 1, 3 returns the schema
        // MessageInfo over the default instance, 4 a fresh message, 5 a ProtoDefaultValues wrapper
        // and 6 the shared default. Code 2 and any other code return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ""};
                String info = "";
                TransformMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance, info, fields);
            case 3:
                return new TransformMessage();
            case 4:
                return new ProtoDefaultValues(7, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

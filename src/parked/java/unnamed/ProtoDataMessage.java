/*
 * Lite message holding a flag, a name and a list of DataItem entries, registered with its default
 * instance when the class loads. dynamicMethod answers the runtime's requests by number.
 */
package unnamed;

public final class ProtoDataMessage extends LiteMessage {
    private static final ProtoDataMessage DEFAULT_INSTANCE = new ProtoDataMessage();
    private boolean flag_;
    private String name_ = "";
    private ProtoList items_;
    private int bitField0_;

    static {
        LiteMessage.registerDefaultInstance(ProtoDataMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoDataMessage() {
        super();
        this.items_ = ObjectArrayList.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Shifted by one: method 1 returns 1, 3 the schema info, 4 a new instance, 5 a builder and
        // 6 the shared default, while 2 and any other number end in a NullPointerException from
        // throw null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", "", DataItem.class, ""};
                return new MessageSchemaInfo(ProtoDataMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoDataMessage();
            }
            case 4: {
                return new DataMessageBuilder(ProtoDataMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoDataMessage.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    public final String getName() {
        return this.name_;
    }
}

/*
 * Lite protobuf message with a status field and a repeated list of ListItem. A shared default
 * instance is created and registered at class load. Builders and newMessageInfo are served from
 * that instance, and newMessageInfo answers the runtime's requests through an integer code.
 */
package unnamed;

public final class ListMessage extends ProtoLiteMessage {
    private static final ListMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * A new message starts with status 1.
     */
    private int status_ = 1;
    private ProtoList items_ = ObjectArrayList.EMPTY_LIST;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        ProtoLiteMessage.registerDefault(ListMessage.class, listMessage);
    }

    public static ListMessageBuilder newBuilder() {
        return (ListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItems(ListMessage listMessage, ListItem listItem) {
        ProtoList items = listMessage.items_;
        // The list is copy-on-write: an immutable list, such as the shared EMPTY_LIST, is replaced
        // by a copy with double its size as capacity before adding. For example, size 3 gives
        // capacity 6.
        if (!((ProtoListBase) items).mutable) {
            int size = items.size();
            listMessage.items_ = items.withCapacity(size + size);
        }
        listMessage.items_.add(listItem);
    }

    @Override
    public final Object newMessageInfo(int i) {
        // With ordinal = i - 1: 0 returns byte 1, 2 returns schema info, 3 returns a new message,
        // 4 returns a builder and 5 returns the default instance. Any other value, including 1,
        // reaches throw null and throws NullPointerException.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusCodes.VERIFIER, "", ListItem.class});
        } else if (ordinal == 3) {
            return new ListMessage();
        } else {
            if (ordinal == 4) {
                return new ListMessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}

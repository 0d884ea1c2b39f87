/*
 * Protobuf-lite message holding four repeated fields: ids and names as int lists, values and flags
 * as object lists. The static add helpers write copy-on-write, replacing a list that is not yet
 * mutable with a mutable copy before adding, while the clear helpers swap the shared empty list
 * back in. dispatch answers the runtime's numbered requests for the message info, new instances,
 * builders and the default instance, which is created and registered when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListsMessage
        extends GeneratedMessageLite {
    private static final ItemListsMessage DEFAULT_INSTANCE;
    private IntList ids;
    /**
     * ids and names start out sharing one empty list; values and flags do the same below, which is
     * safe only because the add helpers copy any list whose isMutable is false before writing.
     */
    private IntList names =
            ids = IntArrayList.EMPTY_LIST;
    private ObjectList values;
    private ObjectList flags =
            values = ObjectArrayList.EMPTY_LIST;
    
    /**
     * A list that is not mutable is first replaced by a mutable copy whose capacity is twice its
     * size, so 3 ids give capacity 6 and the shared empty list gives capacity 0; the items are
     * then appended to the copy.
     */
    public static void addAllIds(
            final ItemListsMessage message, 
            final Iterable items) {
        List netIds = message.ids;
        if (!((AbstractMutableList) netIds)
                .isMutable) {
            int size = netIds.size();
            message.ids =
                    ((IntArrayList) netIds)
                            .mutableCopyWithCapacity(size + size);
        }
        
        ListHelper.addAll(items, message.ids);
    }
    
    /**
     * Clearing swaps in the shared empty list instead of emptying the current one in place, so the
     * next add makes a fresh mutable copy; the other clear helpers work the same way.
     */
    public static void clearValues(
            final ItemListsMessage message) {
        ObjectArrayList empty =
                ObjectArrayList.EMPTY_LIST;
        message.values = empty;
    }
    
    public static void clearNames(
            final ItemListsMessage message) {
        IntArrayList empty =
                IntArrayList.EMPTY_LIST;
        message.names = empty;
    }
    
    public static void clearFlags(
            final ItemListsMessage message) {
        ObjectArrayList empty =
                ObjectArrayList.EMPTY_LIST;
        message.flags = empty;
    }
    
    public static void clearIds(
            final ItemListsMessage message) {
        IntArrayList empty =
                IntArrayList.EMPTY_LIST;
        message.ids = empty;
    }
    
    public static ItemListsMessageBuilder newBuilder() {
        Object builder =
                DEFAULT_INSTANCE.createBuilder();
        return (ItemListsMessageBuilder) builder;
    }
    
    public static ItemListsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * Same copy-before-write rule as addAllIds, but applied to the object list of values and
     * taking an ArrayList.
     */
    public static void addAllValues(
            final ItemListsMessage message, 
            final ArrayList items) {
        ObjectList netItems = message.values;
        if (!(
                (AbstractMutableList) netItems)
                .isMutable) {
            int size = netItems.size();
            message.values = 
                    netItems
                            .mutableCopyWithCapacity(size + size);
        }
        
        ListHelper.addAll(items, message.values);
    }
    
    public static void addAllNames(
            final ItemListsMessage message, 
            final Iterable items) {
        List netNames = message.names;
        if (!((AbstractMutableList) netNames)
                .isMutable) {
            int size = netNames.size();
            message.names = ((IntArrayList) netNames)
                    .mutableCopyWithCapacity(size + size);
        }
        
        ListHelper.addAll(items, message.names);
    }
    
    public static void addAllFlags(
            final ItemListsMessage message, 
            final Iterable items) {
        
        ObjectList netFlags = message.flags;
        if (!((AbstractMutableList) netFlags)
                .isMutable) {
            int size = netFlags.size();
            message.flags = 
                    netFlags.mutableCopyWithCapacity(size + size);
        }
        
        ListHelper.addAll(items, message.flags);
    }
    
    @Override
    public final Object dispatch(final int method) {
        // Autoboxed to a Byte when it is returned as the result.
        byte initialized = 1;
        Object result = null;
        switch (method - 1) {
            case 0:
                result = initialized;
                break;
            case 2:
                Object[] objects =
                        new Object[]{
                                "", 
                                "", 
                                "", 
                                ValueMessage.class, 
                                "", 
                                FlagMessage.class
                        };
                result = new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "", 
                        objects);
                break;
            case 3:
                result = new ItemListsMessage();
                break;
            case 4:
                result = new ItemListsMessageBuilder(
                        DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            default:
                throw null;
        }
        
        return result;
    }
    
    public final int getValuesCount() {
        return this.values.size();
    }
    
    public final int getNamesCount() {
        return this.names.size();
    }
    
    public final int getFlagsCount() {
        return this.flags.size();
    }
    
    public final int getIdsCount() {
        return this.ids.size();
    }
    
    /**
     * The getters return the backing lists themselves, not copies, so a caller sees any later add
     * or clear.
     */
    public final List getValuesList() {
        return this.values;
    }
    
    public final List getNamesList() {
        return this.names;
    }
    
    public final List getFlagsList() {
        return this.flags;
    }
    
    public final IntList getIdsList() {
        return this.ids;
    }
    
    static {
        // Runs once when the class loads and registers the default instance with
        // GeneratedMessageLite under this class, so getDefaultInstance and dispatch always see the
        // same instance.
        ItemListsMessage instance =
                new ItemListsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
                ItemListsMessage.class, instance);
    }
}

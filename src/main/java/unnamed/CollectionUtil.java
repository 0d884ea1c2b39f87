package unnamed;

/** The live room's gift de-duplication: one process-wide MessageDeduplicator for room gift messages from both IM stacks. */
public final class CollectionUtil {
    private static final CollectionUtil INSTANCE = new CollectionUtil();
    public final MessageDeduplicator gifts = new MessageDeduplicator(0);

    public static CollectionUtil getInstance() {
        return INSTANCE;
    }

    public synchronized boolean tryAdd(Object message) {
        return gifts.tryAdd(message);
    }
}

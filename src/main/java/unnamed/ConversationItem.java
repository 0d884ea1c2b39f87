package unnamed;

// A row of the merged conversation list: a Bees conversation or a Rong one.
public abstract class ConversationItem {
    // Unique across both IM clients; the adapter's stable ids come from it.
    public abstract String getKey();

    public abstract boolean isTop();

    public abstract long getLastTimestamp();
}

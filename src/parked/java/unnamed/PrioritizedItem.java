/*
 * Pairs an ItemPayload with an int priority and orders items by priority alone, smaller first.
 * Integer.compare avoids the overflow that subtraction could cause.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final int priority;
    public final ItemPayload item;

    public PrioritizedItem(int priority, ItemPayload item) {
        this.priority = priority;
        this.item = item;
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedItem prioritizedItem = (PrioritizedItem) obj;
        return Integer.compare(this.priority, prioritizedItem.priority);
    }
}

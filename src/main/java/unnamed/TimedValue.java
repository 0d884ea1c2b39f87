/*
 * Immutable pair of an integer index and a long timestamp.
 */
package unnamed;

public final class TimedValue {
    public final int index;
    public final long timestamp;

    public TimedValue(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}

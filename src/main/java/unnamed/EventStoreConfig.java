/*
 * Holds the event store's tuning values as an immutable value object, with DEFAULT supplying the
 * standard set. Equality, hashing and the text form each cover all five fields, so two configs
 * built from the same numbers are interchangeable as map keys or in comparisons.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * Constructor arguments run in a different order from the field declarations: loadBatchSize
     * 200, criticalSectionEnterTimeoutMs 10000, maxStorageSizeInBytes 10485760 (10 × 1024 × 1024),
     * eventCleanUpAge 604800000, and maxBlobByteSizePerRow 81920 (80 × 1024).
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 10485760L, 604800000L, 81920);

    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, long maxStorageSizeInBytes, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof EventStoreConfig) {
                EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
                // Every field is compared by value, so configs built separately with equal numbers
                // are equal.
                if (this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long size = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, and each step
        // multiplies by 1000003 before mixing in the next field, so swapping two fields' values
        // changes the hash.
        int hash = ((((((int) (size ^ (size >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long age = this.eventCleanUpAge;
        return this.maxBlobByteSizePerRow ^ ((hash ^ ((int) (age ^ (age >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return CommonUtils.appendIntAndString(sb, this.maxBlobByteSizePerRow, "}");
    }
}

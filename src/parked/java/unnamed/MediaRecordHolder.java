/*
 * Holds the provider's value cast to MediaRecord at construction; any other type throws
 * ClassCastException.
 */
package unnamed;

public final class MediaRecordHolder {
    public final MediaRecord record;

    public MediaRecordHolder(ViewModelProvider provider) {
        this.record = (MediaRecord) provider.value;
    }
}

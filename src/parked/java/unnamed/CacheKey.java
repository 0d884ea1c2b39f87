/*
 * A value key built from a format, a track index, a group index, a DRM config derived from scheme
 * data, and a tag. equals and hashCode both use all five fields, so keys built from equal inputs
 * match.
 */
package unnamed;

public final class CacheKey {
    public final MediaTimeline format;
    public final int groupIndex;
    public final DrmConfig drmConfig;
    public final String tag;
    public final int trackIndex;

    public CacheKey(MediaTimeline format, int trackIndex, int groupIndex, DrmSchemeData drmData, String tag) {
        this.trackIndex = trackIndex;
        this.groupIndex = groupIndex;
        this.format = format;
        this.drmConfig = DrmConfig.of(drmData);
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared, so a subclass instance is never equal to this one.
        if (obj == null || CacheKey.class != obj.getClass()) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        // format and tag are dereferenced without null checks, so both must be non-null.
        if (this.trackIndex != cacheKey.trackIndex || this.groupIndex != cacheKey.groupIndex || !this.format.equals(cacheKey.format) || !CollectionEquality.elementsEqual(cacheKey.drmConfig, this.drmConfig) || !this.tag.equals(cacheKey.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: trackIndex 1 and groupIndex 2 give ((217 + 1) * 31 + 2) * 31 = 209560, before
        // the format, DRM and tag hashes are folded in the same way.
        int result = ((217 + this.trackIndex) * 31 + this.groupIndex) * 31;
        int withFormat = (this.format.hashCode() + result) * 31;
        int withDrm = (this.drmConfig.hashCode() + withFormat) * 31;
        return this.tag.hashCode() + withDrm;
    }
}

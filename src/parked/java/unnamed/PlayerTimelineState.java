/*
 * Mutable record of a window's timing, seek and dynamic flags, and period index range, filled in
 * one go by set. set replaces a null timeline with the shared EMPTY_TIMELINE, copies the manifest
 * out of the timeline's item spec, and clears isPlaceholder. hasPeriodConfig checks that
 * periodConfigSet still agrees with periodConfig. equals and hashCode cover the same fields and
 * leave out manifest and periodConfigSet, so two states differing only in those compare equal and
 * hash alike.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class PlayerTimelineState implements BundleParsed {
    /**
     * Assigned once in the static block. It is both the starting timeline and set's fallback, so
     * timeline is non-null unless the public field is assigned null directly.
     */
    public static final MediaTimeline EMPTY_TIMELINE;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public boolean isSeekable;
    public int lastPeriodIndex;
    public Object manifest;
    public int firstPeriodIndex;
    public Object periodUid;
    /**
     * Instance initialisers run after class initialisation, so NO_TAG_SENTINEL, declared further
     * down, is already set here.
     */
    public Object tag = NO_TAG_SENTINEL;
    public MediaTimeline timeline = EMPTY_TIMELINE;
    public long windowDurationUs;
    public PeriodConfig periodConfig;
    public long ptsOffsetUs;
    public long windowDefaultPositionUs;
    public long windowPositionInFirstPeriodUs;
    public long windowPositionUs;
    public long windowStartTimeMs;
    /**
     * Records whether set received a non-null periodConfig; hasPeriodConfig compares it with the
     * field itself.
     */
    public boolean periodConfigSet;

    public final boolean hasPeriodConfig() {
        // set writes both fields from the same argument, so they agree unless one public field is
        // reassigned alone.
        Preconditions2.checkState(this.periodConfigSet == (this.periodConfig != null));
        return this.periodConfig != null;
    }

    public final void set(Object obj, MediaTimeline mediaTimeline, Object obj2, long startTimeMs, long positionUs, long defaultPositionUs, boolean isSeekable, boolean isDynamic, PeriodConfig periodConfig, long j, long positionInFirstPeriodUs, int firstPeriodIndex, int lastPeriodIndex, long ptsOffsetUs) {
        MediaItemSpec mediaItemSpec;
        this.tag = obj;
        this.timeline = mediaTimeline != null ? mediaTimeline : EMPTY_TIMELINE;
        // manifest is null when the timeline or its itemSpec is null. A null timeline therefore
        // yields a null manifest even though timeline falls back to EMPTY_TIMELINE.
        this.manifest = (mediaTimeline == null || (mediaItemSpec = mediaTimeline.itemSpec) == null) ? null : mediaItemSpec.manifest;
        this.periodUid = obj2;
        this.windowStartTimeMs = startTimeMs;
        this.windowPositionUs = positionUs;
        this.windowDefaultPositionUs = defaultPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.periodConfigSet = periodConfig != null;
        this.periodConfig = periodConfig;
        this.windowDurationUs = j;
        this.windowPositionInFirstPeriodUs = positionInFirstPeriodUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.ptsOffsetUs = ptsOffsetUs;
        // Every call to set produces a non-placeholder state.
        this.isPlaceholder = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof; since the class is final, the two
        // agree.
        if (obj == null || !PlayerTimelineState.class.equals(obj.getClass())) {
            return false;
        }
        PlayerTimelineState playerTimelineState = (PlayerTimelineState) obj;
        return AndroidUtil.areEqual(this.tag, playerTimelineState.tag) && AndroidUtil.areEqual(this.timeline, playerTimelineState.timeline) && AndroidUtil.areEqual(this.periodUid, playerTimelineState.periodUid) && AndroidUtil.areEqual(this.periodConfig, playerTimelineState.periodConfig) && this.windowStartTimeMs == playerTimelineState.windowStartTimeMs && this.windowPositionUs == playerTimelineState.windowPositionUs && this.windowDefaultPositionUs == playerTimelineState.windowDefaultPositionUs && this.isSeekable == playerTimelineState.isSeekable && this.isDynamic == playerTimelineState.isDynamic && this.isPlaceholder == playerTimelineState.isPlaceholder && this.windowDurationUs == playerTimelineState.windowDurationUs && this.windowPositionInFirstPeriodUs == playerTimelineState.windowPositionInFirstPeriodUs && this.firstPeriodIndex == playerTimelineState.firstPeriodIndex && this.lastPeriodIndex == playerTimelineState.lastPeriodIndex && this.ptsOffsetUs == playerTimelineState.ptsOffsetUs;
    }

    public final int hashCode() {
        // tag is dereferenced directly, so hashCode needs a non-null tag. periodUid and
        // periodConfig add 0 when null.
        int iHashCode = this.tag.hashCode();
        int iHashCode2 = this.timeline.hashCode();
        Object obj = this.periodUid;
        int iHashCode3 = obj == null ? 0 : obj.hashCode();
        PeriodConfig periodConfig = this.periodConfig;
        long j = this.windowStartTimeMs;
        long j2 = this.windowPositionUs;
        long j3 = this.windowDefaultPositionUs;
        long j4 = this.windowDurationUs;
        long j5 = this.windowPositionInFirstPeriodUs;
        long j6 = this.ptsOffsetUs;
        // Starts from the tag hash plus 217 (7 * 31), then for each later field multiplies by 31
        // and adds that field's hash. Long hashes XOR their two halves, and booleans add 1 or 0.
        // With every hash 0 except isSeekable true, the result is 217 * 31^14 + 31^7, wrapped to
        // int.
        return ((((((((((((((((((((((((((((iHashCode + 217) * 31) + iHashCode2) * 31) + iHashCode3) * 31) + (periodConfig == null ? 0 : periodConfig.hashCode())) * 31) + Long.valueOf(j).hashCode()) * 31) + Long.valueOf(j2).hashCode()) * 31) + Long.valueOf(j3).hashCode()) * 31) + (this.isSeekable ? 1 : 0)) * 31) + (this.isDynamic ? 1 : 0)) * 31) + (this.isPlaceholder ? 1 : 0)) * 31) + Long.valueOf(j4).hashCode()) * 31) + Long.valueOf(j5).hashCode()) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndex) * 31) + Long.valueOf(j6).hashCode();
    }

    static {
        TimelineBuilder timelineBuilder = new TimelineBuilder();
        ValueSequence emptySequence = ValueSequences.EMPTY;
        StringCollection stringCollection = StringCollection.EMPTY;
        List list = Collections.EMPTY_LIST;
        StringCollection stringCollection2 = StringCollection.EMPTY;
        Metadata metadata = Metadata.DEFAULT;
        Uri uri = Uri.EMPTY;
        MediaItemSpec mediaItemSpec = uri != null ? new MediaItemSpec(uri, null, null, list, null, stringCollection2, null) : null;
        // The shared empty timeline carries an item spec built for Uri.EMPTY, so its itemSpec is
        // non-null.
        EMPTY_TIMELINE = new MediaTimeline("com.google.android.exoplayer2.Timeline", new TimelineConfig(timelineBuilder), mediaItemSpec, new PeriodConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), TimelineDefaults.DEFAULT, metadata);
        int sdkLevel = AndroidUtil.SDK_LEVEL;
    }

    public static final Object NO_TAG_SENTINEL = new Object();
    public static final Object NO_MANIFEST_SENTINEL = new Object();
    /**
     * Base-36 key strings: 1 to 9 give "1" to "9", and 10 to 13 give "a" to "d".
     */
    public static final String FIELD_WINDOW_INDEX = Integer.toString(1, 36);
    public static final String FIELD_PERIOD_INDEX = Integer.toString(2, 36);
    public static final String FIELD_3 = Integer.toString(3, 36);
    public static final String FIELD_4 = Integer.toString(4, 36);
    public static final String FIELD_5 = Integer.toString(5, 36);
    public static final String FIELD_6 = Integer.toString(6, 36);
    public static final String FIELD_7 = Integer.toString(7, 36);
    public static final String FIELD_8 = Integer.toString(8, 36);
    public static final String FIELD_9 = Integer.toString(9, 36);
    public static final String FIELD_10 = Integer.toString(10, 36);
    public static final String FIELD_11 = Integer.toString(11, 36);
    public static final String FIELD_12 = Integer.toString(12, 36);
    public static final String FIELD_13 = Integer.toString(13, 36);
}

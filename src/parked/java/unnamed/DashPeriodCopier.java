/*
 * Manifest of timed periods that can produce a filtered copy holding only selected tracks. convert
 * takes TrackKey selections made of period, group and track indexes, sorts them and walks the
 * periods in order. Each selected period is rebuilt with only the chosen representations, grouped
 * by adaptation set. Periods with no selection are dropped, and their durations from
 * getPeriodDurationUs are taken off the start times of later periods and off the window duration.
 * The value -9223372036854775807L serves as a no-value marker that is never added into these sums.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashPeriodCopier implements ListConverter {
    public final long windowStartUs;
    public final long windowDurationUs;
    public final long defaultStartPositionUs;
    public final boolean dynamic;
    public final long timeShiftBufferDepthUs;
    public final long liveEdgeOffsetUs;
    public final long minBufferTimeUs;
    public final long suggestedPresentationDelayUs;
    public final ManifestInfo manifestInfo;
    public final Timer2 manifestCallback;
    public final ManifestLocation location;
    public final Uri manifestUri;
    public final List periods;

    public DashPeriodCopier(long windowStartUs, long windowDurationUs, long defaultStartPositionUs, boolean dynamic, long timeShiftBufferDepthUs, long liveEdgeOffsetUs, long minBufferTimeUs, long suggestedPresentationDelayUs, ManifestInfo manifestInfo, Timer2 manifestCallback, ManifestLocation location, Uri manifestUri, ArrayList periods) {
        this.windowStartUs = windowStartUs;
        this.windowDurationUs = windowDurationUs;
        this.defaultStartPositionUs = defaultStartPositionUs;
        this.dynamic = dynamic;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.liveEdgeOffsetUs = liveEdgeOffsetUs;
        this.minBufferTimeUs = minBufferTimeUs;
        this.suggestedPresentationDelayUs = suggestedPresentationDelayUs;
        this.manifestInfo = manifestInfo;
        this.manifestCallback = manifestCallback;
        this.location = location;
        this.manifestUri = manifestUri;
        this.periods = periods;
    }

    @Override
    public final Object convert(List list) {
        List entries;
        // The loops expect keys of the same period and group to be adjacent, which the sort is
        // relied on to produce. The TrackKey appended after sorting gives the inner loops one more
        // key to read after the last real selection.
        LinkedList keys = new LinkedList(list);
        Collections.sort(keys);
        keys.add(new TrackKey());
        ArrayList copiedPeriods = new ArrayList();
        // Running total of the durations of dropped periods; it is subtracted from the start time
        // of each kept period that follows.
        long removedDurationUs = 0;
        int i = 0;
        while (true) {
            entries = this.periods;
            int size = entries.size();
            long durationUs = -9223372036854775807L;
            if (i < size) {
                // The smallest remaining key shows whether period i has any selection; if not, the
                // period is dropped.
                if (((TrackKey) keys.peek()).periodIndex == i) {
                    CacheEntry period = getPeriod(i);
                    List items = period.items;
                    long timestamp = period.timestamp;
                    TrackKey key = (TrackKey) keys.poll();
                    int periodIndex = key.periodIndex;
                    ArrayList adaptationSets = new ArrayList();
                    while (true) {
                        int groupIndex = key.groupIndex;
                        AdaptationSet adaptationSet = (AdaptationSet) items.get(groupIndex);
                        List representations = adaptationSet.representations;
                        ArrayList copiedRepresentations = new ArrayList();
                        // Consecutive keys with the same period and group add their
                        // representations to one copied set. The first key with a different group
                        // or period ends that set.
                        do {
                            copiedRepresentations.add((TrackRepresentation) representations.get(key.trackIndex));
                            key = (TrackKey) keys.poll();
                        } while (key.periodIndex == periodIndex && key.groupIndex == groupIndex);
                        // The copy keeps the original id, type and property lists and replaces
                        // only the representation list.
                        adaptationSets.add(new AdaptationSet(adaptationSet.id, adaptationSet.type, copiedRepresentations, adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties, adaptationSet.supplementalProperties));
                        int nextPeriodIndex = key.periodIndex;
                        // A key from another period ends this one: the key is pushed back for the
                        // outer loop, and the period is stored with its start moved earlier by the
                        // dropped time. For example, if a 10 s period 0 was dropped, a period
                        // starting at 10 s now starts at 0.
                        if (nextPeriodIndex != periodIndex) {
                            keys.addFirst(key);
                            copiedPeriods.add(new CacheEntry(period.name, timestamp - removedDurationUs, adaptationSets, period.extras));
                            break;
                        }
                    }
                } else {
                    // A dropped period's length is added to the total only when it is known; a
                    // period with the marker value adds nothing.
                    long periodDurationUs = getPeriodDurationUs(i);
                    if (periodDurationUs != -9223372036854775807L) {
                        removedDurationUs += periodDurationUs;
                    }
                }
                i++;
            } else {
                // When the window duration is known, the new one is reduced by the dropped time;
                // otherwise the marker is passed through.
                long windowDurationUs = this.windowDurationUs;
                if (windowDurationUs != -9223372036854775807L) {
                    durationUs = windowDurationUs - removedDurationUs;
                }
                return new DashPeriodCopier(this.windowStartUs, durationUs, this.defaultStartPositionUs, this.dynamic, this.timeShiftBufferDepthUs, this.liveEdgeOffsetUs, this.minBufferTimeUs, this.suggestedPresentationDelayUs, this.manifestInfo, this.manifestCallback, this.location, this.manifestUri, copiedPeriods);
            }
        }
    }

    public final CacheEntry getPeriod(int i) {
        return (CacheEntry) this.periods.get(i);
    }

    public final long getPeriodDurationUs(int i) {
        List list = this.periods;
        // The last period runs to the end of the window, so its length is the window duration
        // minus its start; for example, a 60 s window with the last period at 45 s gives 15 s.
        // Every other period ends where the next one begins.
        if (i == list.size() - 1) {
            long windowDurationUs = this.windowDurationUs;
            return windowDurationUs == -9223372036854775807L ? -9223372036854775807L : windowDurationUs - ((CacheEntry) list.get(i)).timestamp;
        }
        return ((CacheEntry) list.get(i + 1)).timestamp - ((CacheEntry) list.get(i)).timestamp;
    }

    public final long getPeriodDurationMs(int i) {
        long periodDurationUs = getPeriodDurationUs(i);
        return AndroidUtil.usToMs(periodDurationUs);
    }
}

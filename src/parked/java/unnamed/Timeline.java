/*
 * Abstract timeline of windows, each spanning a contiguous range of periods. Subclasses supply
 * counts, window and period lookups and uid mapping, and this class builds navigation, seek
 * resolution, equality and hashing on top. Lookups fill and return the PlayerTimelineState and
 * PeriodState holders that callers pass in, so one holder is overwritten across calls. Repeat mode
 * 0 ends at the last window, 1 stays on the same window, and 2 wraps around; any other mode is
 * reported and yields 0.
 */
package unnamed;

import android.util.Pair;

public abstract class Timeline implements BundleParsed {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        int sdkInt = AndroidUtil.SDK_INT;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
    }

    /**
     * Uses projection 0. getClass turns a null result, from an unset position with no window
     * default, into a NullPointerException.
     */
    public final Pair getPeriodPosition(PlayerTimelineState playerTimelineState, PeriodState period, int i, long j) {
        Pair periodPositionUs = getPeriodPositionUs(playerTimelineState, period, i, j, 0);
        periodPositionUs.getClass();
        return periodPositionUs;
    }

    /**
     * The value -9223372036854775807 marks an unset time, both for the requested position and for
     * period durations. Example: with periods starting at 0, 5000 and 9000 us and positionUs 7000,
     * the search stops at the second period, giving offset 2000. That offset is capped at
     * durationUs - 1 when the duration is known and floored at 0.
     */
    public final Pair getPeriodPositionUs(PlayerTimelineState window, PeriodState period, int windowIndex, long positionUs, long j) {
        Preconditions2.checkIndex(windowIndex, getWindowCount());
        getWindowAt(windowIndex, window, j);
        long constructSeekPositionUs;
        if (positionUs == -9223372036854775807L) {
            positionUs = window.defaultPositionUs;
            if (positionUs == -9223372036854775807L) {
                return null;
            }
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, false);
        // Advances while the next period still starts at or before the position; each probe
        // overwrites the period holder.
        while (periodIndex < window.lastPeriodIndex && period.positionInWindowUs != positionUs) {
            int i = periodIndex + 1;
            if (getPeriod(i, period, false).positionInWindowUs > positionUs) {
                break;
            }
            periodIndex = i;
        }
        // Re-fetches the chosen period with setIds true, because the last probe may have left the
        // holder describing the following period.
        getPeriod(periodIndex, period, true);
        constructSeekPositionUs = positionUs - period.positionInWindowUs;
        long j2 = period.durationUs;
        if (j2 != -9223372036854775807L) {
            constructSeekPositionUs = Math.min(constructSeekPositionUs, j2 - 1);
        }
        constructSeekPositionUs = Math.max(0, constructSeekPositionUs);
        Object uid = period.uid;
        uid.getClass();
        return Pair.create(uid, Long.valueOf(constructSeekPositionUs));
    }

    public abstract int getIndexOfPeriod(Object obj);

    /**
     * Base versions ignore the shuffle flag: -1 for an empty timeline, otherwise 0 here and
     * windowCount - 1 for the last index.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * Within a window the next period is simply periodIndex + 1. From a window's last period it
     * moves to the first period of the next window under the repeat mode, or returns -1 when there
     * is none.
     */
    public final int getNextPeriodIndex(int periodIndex, PeriodState period, PlayerTimelineState window, int repeatMode, boolean shuffleModeEnabled) {
        int i = getPeriod(periodIndex, period, false).windowIndex;
        if (getWindowAt(i, window, 0).lastPeriodIndex != periodIndex) {
            return periodIndex + 1;
        }
        int nextWindowIndex = getNextWindowIndex(i, repeatMode, shuffleModeEnabled);
        return nextWindowIndex == -1 ? -1 : getWindowAt(nextWindowIndex, window, 0).firstPeriodIndex;
    }

    /**
     * With 3 windows and i = 2, mode 0 returns -1, mode 1 returns 2 and mode 2 returns 0; from i =
     * 0, modes 0 and 2 both return 1.
     */
    public int getNextWindowIndex(int i, int repeatMode, boolean z) {
        if (repeatMode != 0) {
            if (repeatMode == 1) {
                return i;
            }
            if (repeatMode == 2) {
                return i == getLastWindowIndex(z) ? getFirstWindowIndex(z) : i + 1;
            } else {
                ErrorLogger.reportUnexpected();
                return 0;
            }
        } else if (i == getLastWindowIndex(z)) {
            return -1;
        } else {
            return i + 1;
        }
    }

    public abstract int getPeriodCount();

    public PeriodState getPeriodByUid(Object uid, PeriodState period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    /**
     * Mirror of getNextWindowIndex: at the first window, mode 0 gives -1 and mode 2 wraps to the
     * last window.
     */
    public int getPreviousWindowIndex(int i, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode != 0) {
            if (repeatMode == 1) {
                return i;
            }
            if (repeatMode == 2) {
                return i == getFirstWindowIndex(shuffleModeEnabled) ? getLastWindowIndex(shuffleModeEnabled) : i - 1;
            } else {
                ErrorLogger.reportUnexpected();
                return 0;
            }
        } else if (i == getFirstWindowIndex(shuffleModeEnabled)) {
            return -1;
        } else {
            return i - 1;
        }
    }

    public abstract PeriodState getPeriod(int periodIndex, PeriodState period, boolean setIds);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract PlayerTimelineState getWindowAt(int windowIndex, PlayerTimelineState window, long defaultPositionProjectionUs);

    public final void getWindow(int i, PlayerTimelineState playerTimelineState) {
        getWindowAt(i, playerTimelineState, 0);
    }

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * Two timelines are equal when their counts, every window, every period with ids, the first
     * and last indices, and the next-window chain all match. Scratch holders are allocated per
     * call.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) obj;
        if (timeline.getWindowCount() != getWindowCount() || timeline.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        int i;
        PlayerTimelineState playerTimelineState = new PlayerTimelineState();
        PeriodState period = new PeriodState();
        PlayerTimelineState playerTimelineState2 = new PlayerTimelineState();
        PeriodState period2 = new PeriodState();
        for (i = 0; i < getWindowCount(); i++) {
            if (!getWindowAt(i, playerTimelineState, 0).equals(timeline.getWindowAt(i, playerTimelineState2, 0))) {
                return false;
            }
        }
        for (i = 0; i < getPeriodCount(); i++) {
            if (!getPeriod(i, period, true).equals(timeline.getPeriod(i, period2, true))) {
                return false;
            }
        }
        i = getFirstWindowIndex(true);
        if (i != timeline.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != timeline.getLastWindowIndex(true)) {
            return false;
        }
        // Walks from first to last with repeat mode 0 and stops at the first index where the two
        // chains differ.
        while (i != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(i, 0, true);
            if (nextWindowIndex != timeline.getNextWindowIndex(i, 0, true)) {
                return false;
            }
            i = nextWindowIndex;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PlayerTimelineState playerTimelineState = new PlayerTimelineState();
        PeriodState period = new PeriodState();
        // Seeded with 217 plus the window count and mixed by 31. An empty timeline gives 217 * 31
        // + 0 = 6727, since no windows, periods or chain indices are added.
        int windowCount = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            windowCount = (windowCount * 31) + getWindowAt(i, playerTimelineState, 0).hashCode();
        }
        windowCount = (windowCount * 31) + getPeriodCount();
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            windowCount = (windowCount * 31) + getPeriod(i2, period, true).hashCode();
        }
        // Adds each index on the next-window chain under repeat mode 0 until it returns -1.
        for (int firstWindowIndex = getFirstWindowIndex(true); firstWindowIndex != -1; firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true)) {
            windowCount = (windowCount * 31) + firstWindowIndex;
        }
        return windowCount;
    }
}

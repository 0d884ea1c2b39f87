/*
 * Holds one text item's timing, deadline and measured size, plus checks that compare its own
 * counters against generation counters in the shared context. Raising a generation in the context
 * makes the matching check on every item read as stale until that item is refreshed. measure
 * stamps cachedVersion, which hasSize checks. isUpToDate, hasSize, isReady and measure all read
 * context, so it must be set first.
 */
package unnamed;

import android.text.TextPaint;
import android.util.SparseArray;

import java.lang.ref.SoftReference;

public abstract class MeasuredItem {
    public long baseTime, extraTime;
    public Deadline deadline;
    public int kind, index, breakIndex, cycle, measured, startLine;
    public CharSequence text;
    public byte flags;
    public int padding = 0;
    /**
     * -1 marks "not measured yet"; hasSize requires both values above it.
     */
    public float measuredWidth = -1, measuredHeight = -1;
    public String[] lines;
    public int version = 0, cachedVersion = 0;
    /**
     * Fixed at 0, so extraTime counts only while the context's currentOwnerId is 0.
     */
    public final int ownerId = 0;
    public LayoutTracker tracker;
    public TextStyle spec;
    public DanmakuCounters context = null;
    public int spanStart = -1;
    public boolean wrapped;
    public SoftReference cache;

    public MeasuredItem() {
        index = 0;
        breakIndex = -1;
        measured = 0;
        cycle = -1;
        new SparseArray<>();
    }

    public final long getTotalDuration() {
        DanmakuCounters ctx = context;
        if (ctx != null && ctx.currentOwnerId == ownerId) {
            return baseTime + extraTime;
        } else {
            // Clears extraTime as a side effect when the owner does not match, so the extra time
            // is not restored if the owner matches later.
            extraTime = 0;
            return baseTime;
        }
    }

    public final boolean isUpToDate() {
        return cycle == context.cycleGeneration && measured != 0;
    }

    public final boolean hasSize() {
        return measuredWidth > -1 && measuredHeight > -1 && cachedVersion == context.measureGeneration;
    }

    public final boolean isFarFromDeadline() {
        Deadline deadline = this.deadline;
        if (deadline != null) {
            long delta = deadline.time - getTotalDuration();
            // False only when the deadline is ahead by less than one duration: deadline 5000,
            // total 4000 and duration 3000 give delta 1000, so false. A deadline already reached
            // (delta at most 0) returns true.
            return !(delta > 0 && delta < spec.duration);
        }
        return true;
    }

    public boolean isReady() {
        return kind == 1 && version == context.readyGeneration;
    }

    public final boolean isDeadlinePassed() {
        Deadline deadline = this.deadline;
        // Not the opposite of isFarFromDeadline: a delta of 0 or less returns false here but true
        // there.
        return deadline == null || deadline.time - getTotalDuration() >= spec.duration;
    }

    public void measure(DanmakuRenderConfig config, boolean shouldMeasure) {
        TextPaint paint;
        synchronized (config) {
            paint = config.measureConfig.getPaint(this, shouldMeasure);
        }
        TextMeasureConfig _config = config.measureConfig;
        // applyStroke runs with true before sizing and with false after it, each only when a
        // stroke is on.
        if (_config.hasStroke) {
            _config.applyStroke(this, paint, true);
        }
        config.sizeCalculator.calcSize(this, paint, shouldMeasure);
        float width = this.measuredWidth;
        float height = this.measuredHeight + (padding * 2);
        float extra = padding * 2;
        _config = config.measureConfig;
        float iconPadding;
        // With both shadow and stroke, only the larger one is added. Width 100, height 20, padding
        // 3, shadow 2 and stroke 4 give width 110 and height 26.
        if (_config.hasShadow && _config.hasStroke) {
            iconPadding = Math.max(_config.shadowSize, _config.strokeWidth);
        } else if (_config.hasShadow) {
            iconPadding = _config.shadowSize;
        } else if (_config.hasStroke) {
            iconPadding = _config.strokeWidth;
        } else {
            iconPadding = 0;
        }
        this.measuredWidth = width + extra + iconPadding;
        this.measuredHeight = height;
        TextMeasureConfig cfg = config.measureConfig;
        if (cfg.hasStroke) {
            cfg.applyStroke(this, paint, false);
        }
        cachedVersion = context.measureGeneration;
    }

    public abstract float getContentWidth();

    public abstract float getContentHeight();

    public abstract float[] getPositions(DanmakuRenderConfig config, long v);

    public abstract float getAscent();

    public abstract float getDescent();

    public abstract int getLineCount();

    public abstract void layout(DanmakuRenderConfig config, float v);
}

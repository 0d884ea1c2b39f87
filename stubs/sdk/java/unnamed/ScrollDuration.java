// Stand-in for DanmakuFlameMaster's duration (the library is not served), under the name that the level danmaku's
// fragment gives it: a base duration in milliseconds, the speed factor applied to it and the result (value).
package unnamed;

public final class ScrollDuration {
    public final long baseValue;
    public float factor;
    public long value;

    public ScrollDuration(long baseValue, float factor) {
        this.baseValue = baseValue;
        this.factor = factor;
        this.value = (long) (baseValue * factor);
    }
}

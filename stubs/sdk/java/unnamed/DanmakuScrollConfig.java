// Stand-in for DanmakuFlameMaster's display and duration config (the library is not served), under the name that the
// level danmaku's fragment gives it: the display values and durations that the fragment sets. The scroll duration is
// made for the settings on the first danmaku (realDuration at their speed factor); a later speed change rescales it and
// updateDurations puts it in force.
package unnamed;

public final class DanmakuScrollConfig {
    public int displayWidth;
    public int displayHeight;
    public Object lastDisplay;
    public float sizeFactor;
    public long realDuration;
    public long maxDuration;
    public ScrollDuration scrollDuration;
    public DanmakuSettings lastConfig;

    public ScrollDuration durationFor(DanmakuSettings settings) {
        if (scrollDuration == null || lastConfig != settings) {
            scrollDuration = new ScrollDuration(realDuration, settings.scrollSpeedFactor);
            lastConfig = settings;
            updateDurations();
        }
        return scrollDuration;
    }

    public void updateDurations() {
        realDuration = scrollDuration.value;
    }
}

// Stand-in for DanmakuFlameMaster's global flags (the library is not served), under the name that the level danmaku's
// fragment gives it: the versions the fragment bumps on a change, held; nothing in the app listens (onChanged).
package unnamed;

public final class DanmakuCounters {
    public int configVersion;
    public int layoutVersion;
    public int filterVersion;
    public int cacheVersion;
    public int renderVersion;
    public int syncVersion;

    public void onChanged() {
    }
}

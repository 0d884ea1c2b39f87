// Stand-in for DanmakuFlameMaster's display config (the library is not served), under the name that the level danmaku's
// fragment gives it: the text style and the cache stuffer that the fragment sets, held.
package unnamed;

public final class DanmakuRenderConfig {
    public final TextStyle textStyle = new TextStyle();
    public CacheStuffer cacheStuffer;
}

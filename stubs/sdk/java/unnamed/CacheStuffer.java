// Stand-in for DanmakuFlameMaster's cache stuffer base (the library is not served), under the name that the level
// danmaku's fragment gives it: it holds the proxy the fragment sets; the stand-in view draws with no cache.
package unnamed;

public abstract class CacheStuffer {
    public StufferProxy proxy;
}

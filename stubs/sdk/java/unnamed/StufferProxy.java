// Stand-in for DanmakuFlameMaster's cache stuffer proxy (the library is not served), under the name that the level
// danmaku's fragment gives it: set on the stuffer and held (see CacheStuffer).
package unnamed;

public class StufferProxy {
}

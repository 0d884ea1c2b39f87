// Stand-in for DanmakuFlameMaster's plain cache stuffer (the library is not served), under the name that the level
// danmaku's fragment gives it (see CacheStuffer).
package unnamed;

public class SimpleCacheStuffer extends CacheStuffer {
}

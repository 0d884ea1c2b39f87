// Stand-in for DanmakuFlameMaster's cache policy (the library is not served), under the name that the level danmaku's
// fragment gives it: the one policy the fragment sets, held.
package unnamed;

public enum DanmakuPolicy {
    DEFAULT
}

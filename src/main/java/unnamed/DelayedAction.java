/*
 * Contract for a delayed operation whose delay can be set and which can be cancelled.
 */
package unnamed;

/**
 * 延迟行为
 *
 */
public interface DelayedAction {
    void setDelay(long delay);

    /**
     * 取消延迟操作
     */
    void cancel();
}

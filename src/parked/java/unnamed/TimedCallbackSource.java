/*
 * Extends CallbackSource with setters for a TimeoutListener and a timeout value.
 */
package unnamed;

public interface TimedCallbackSource extends CallbackSource {

    void setCallback(TimeoutListener callback);

    void setTimeout(long timeout);
}

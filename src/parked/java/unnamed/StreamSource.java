/*
 * Declares a source that can be read into a ReadBuffer, skipped, flushed and checked for
 * readiness.
 */
package unnamed;

public interface StreamSource {
    void flush();

    int read(SdkScheduler sdkScheduler, ReadBuffer readBuffer, int i);

    int skip(long j);

    boolean isReady();
}

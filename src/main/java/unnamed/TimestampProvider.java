/*
 * Interface for anything that can supply a time value in milliseconds through getTimeMillis.
 */
package unnamed;

public interface TimestampProvider {
    long getTimeMillis();
}

/*
 * Declares one method that gives a duration for a source and an index.
 */
package unnamed;

public interface DurationEstimator {
    long getDuration(DurationSource source, int index);
}

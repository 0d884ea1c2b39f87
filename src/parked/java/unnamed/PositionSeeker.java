/*
 * SeekTable extension that reports a position and seeks to one.
 */
package unnamed;

public interface PositionSeeker extends SeekTable {
    long position();

    long seek(long position);
}

package unnamed;

/**
 * Position and size of a laid-out node, with conversions between coordinate spaces.
 */
public interface LayoutCoordinates {
    LayoutCoordinates u();

    boolean isAttached();

    long size();

    Rect2 localBoundingBoxOf(LayoutCoordinates sourceCoordinates, boolean clipBounds);

    /**
     * relativeToSource is an offset in the source's space. The result is in this node's space.
     */
    long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource);

    long A(long offset);

    long H(long offset);

    long d(long offset);

    long s(long offset);

    void transformToScreen(float[] matrix);

    void transformFrom(LayoutCoordinates sourceCoordinates, float[] matrix);
}

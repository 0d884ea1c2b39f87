package unnamed;

/** One captured camera frame in NV21 with its size, awaited by the in-call screen's frame path. */
public final class CaptureResult {
    public final byte[] nv21;
    public final int width;
    public final int height;

    public CaptureResult(byte[] nv21, int width, int height) {
        this.nv21 = nv21;
        this.width = width;
        this.height = height;
    }
}

/*
 * An IInterface whose single method creates a FaceDetectorHandle from a wrapper and options.
 */
package unnamed;

import android.os.IInterface;

public interface FaceDetectorService extends IInterface {
   FaceDetectorHandle newFaceDetector(ObjectWrapper2 wrapper, FaceDetectorOptions options);
}

/*
 * Binder-side base for the face detector creator interface: asInterface turns an IBinder into a
 * FaceDetectorService. dispatch unmarshals incoming call 1, passes the wrapped object and options
 * to newFaceDetector, and writes the returned detector's binder into the reply.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class FaceDetectorCreatorStub extends BinderStub implements FaceDetectorService {
    public FaceDetectorCreatorStub() {
        super("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
    }

    /**
     * A null binder yields null; a binder in this process returns its local object directly, and a
     * remote one is wrapped in a proxy.
     */
    public static FaceDetectorService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.mlkit.vision.face.aidls.IFaceDetectorCreator");
        if (localInterface instanceof FaceDetectorService) {
            return (FaceDetectorService) localInterface;
        }
        return new FaceDetectorCreatorProxy(iBinder);
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            WrappedObject wrapper = WrappedObjectStub.asInterface(data.readStrongBinder());
            Parcelable.Creator<DetectorOptionsParcel> creator = DetectorOptionsParcel.CREATOR;
            int loaded = ParcelHelper.LOADED;
            // A leading int of 0 means the options were written as null; any other value is
            // followed by the parcelled options.
            DetectorOptionsParcel options = (DetectorOptionsParcel) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data));
            // Leftover bytes mean the caller wrote more than this call reads, so the transaction
            // is rejected instead of ignoring data.
            int dataAvail = data.dataAvail();
            if (dataAvail > 0) {
                throw new BadParcelableException(HashUtil.withPrefix(dataAvail, "Parcel data not fully consumed, unread size: "));
            }
            FaceDetectorHandle handle = newFaceDetector(wrapper, options);
            // The reply holds a no-exception header and then the detector binder, or a null binder
            // when none was created.
            reply.writeNoException();
            if (handle == null) {
                reply.writeStrongBinder(null);
                return true;
            }
            reply.writeStrongBinder(((BinderStub) handle).asBinder());
            return true;
        }
        // Any code other than 1 returns false so other handling can take it.
        return false;
    }
}

/*
 * Client-side binder proxy for one layout query. It packs the arguments into a Parcel, hands that
 * Parcel with code 4 to the inherited L, and reads a TypedResult array back from the returned
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LayoutRpcProxy extends RemoteProxyBase {

    public LayoutRpcProxy(IBinder binder, String iface, int code) {
        super(binder, iface, code);
    }

    /**
     * The write order must match what the remote side reads: three buffers, then six ints in
     * argument order, then the int 1, then the writable's own fields. The reply is recycled only
     * after createTypedArray has built the result array from it.
     */
    public final TypedResult[] queryLayouts(ParcelableBuffer buffer1, ParcelableBuffer buffer2, ParcelableBuffer buffer3,
                                        int minWidth, int maxWidth, int minHeight, int maxHeight, int startIndex, int endIndex,
                                        Writable writable) throws RemoteException {
        Parcel data = K();
        ParcelWriter.a(data, buffer1);
        ParcelWriter.a(data, buffer2);
        ParcelWriter.a(data, buffer3);
        data.writeInt(minWidth);
        data.writeInt(maxWidth);
        data.writeInt(minHeight);
        data.writeInt(maxHeight);
        data.writeInt(startIndex);
        data.writeInt(endIndex);
        data.writeInt(1);
        writable.writeToParcel(data, 0);
        Parcel reply = L(4, data);
        TypedResult[] results = reply.createTypedArray(TypedResult.CREATOR);
        reply.recycle();
        return results;
    }
}

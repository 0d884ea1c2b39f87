/*
 * Client-side Binder proxy: sendStringArray writes the interface token and a string array into a
 * parcel and sends it to remote without a reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // transaction code 1, one-way call
    @Override
    public final void sendStringArray(String[] value) throws RemoteException {
        String INTERFACE = RemoteInterface.DESCRIPTOR;
        Parcel pData = Parcel.obtain();
        try {
            pData.writeInterfaceToken(INTERFACE); // DESCRIPTOR
            pData.writeStringArray(value); // string[]
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the caller does not wait;
            // remote must be set beforehand.
            this.remote.transact(1, pData, null, 1);
        } finally {
            // The finally block returns the parcel to the pool even when transact throws.
            pData.recycle();
        }
    }


}

/*
 * Client-side binder proxy for a cast receiver service. Each method writes its arguments into a
 * parcel obtained from the base class and sends a transaction code. Codes 3, 4 and 5 wait for a
 * reply that is read and then recycled. Codes 7 and 8 are sent one-way and read nothing back.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.cast.tv.CastLaunchRequest;

public final class ReceiverCacProxy extends RemoteProxyBase implements ReceiverCallbacks {
    @Override
    public final CacChannel createReceiverCacChannelImpl(ChannelParam channelParam) {
        Parcel transactAndReadExceptionReturn = obtainParcel();
        ParcelHelper.writeInterface(transactAndReadExceptionReturn, channelParam);
        // transact returns the reply parcel, which replaces the request in this variable and is
        // recycled after the result is read.
        transactAndReadExceptionReturn = transact(3, transactAndReadExceptionReturn);
        IBinder iBinder = transactAndReadExceptionReturn.readStrongBinder();
        CacChannel cacChannel;
        // A null binder gives a null channel. A binder whose local interface is a CacChannel is
        // used directly. Any other binder is wrapped in a CacChannelProxy with the channel
        // descriptor.
        if (iBinder == null) {
            cacChannel = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.tv.cac.internal.IReceiverCacChannelImpl");
            if (queryLocalInterface instanceof CacChannel) {
                cacChannel = (CacChannel) queryLocalInterface;
            } else {
                CacChannelProxy iCacChannelImpl = new CacChannelProxy(iBinder, "com.google.android.gms.cast.tv.cac.internal.IReceiverCacChannelImpl", 1);
                cacChannel = iCacChannelImpl;
            }
        }
        transactAndReadExceptionReturn.recycle();
        return cacChannel;
    }

    @Override
    public final void onWargInfoReceived() {
        // A one-way call with an empty parcel; no result is read.
        transactOneWay(8, obtainParcel());
    }

    @Override
    public final CastLaunchRequest parseCastLaunchRequest(ExtraMessageHolder extraMessageHolder) {
        Parcel transactAndReadExceptionReturn = obtainParcel();
        ParcelHelper.writeParcelable(transactAndReadExceptionReturn, extraMessageHolder);
        transactAndReadExceptionReturn = transact(5, transactAndReadExceptionReturn);
        CastLaunchRequest receiverInitRequest = (CastLaunchRequest) ParcelHelper.readParcelable(transactAndReadExceptionReturn, CastLaunchRequest.CREATOR);
        transactAndReadExceptionReturn.recycle();
        return receiverInitRequest;
    }

    @Override
    public final CastLaunchRequestParcel parseSenderInfo(PolicyMessageHolder policyMessageHolder) {
        Parcel transactAndReadExceptionReturn = obtainParcel();
        ParcelHelper.writeParcelable(transactAndReadExceptionReturn, policyMessageHolder);
        transactAndReadExceptionReturn = transact(4, transactAndReadExceptionReturn);
        CastLaunchRequestParcel senderInfoParcel = (CastLaunchRequestParcel) ParcelHelper.readParcelable(transactAndReadExceptionReturn, CastLaunchRequestParcel.CREATOR);
        transactAndReadExceptionReturn.recycle();
        return senderInfoParcel;
    }

    @Override
    public final void setUmaEventSink(UmaEventSink umaEventSink) {
        Parcel transactAndReadExceptionReturn = obtainParcel();
        ParcelHelper.writeInterface(transactAndReadExceptionReturn, umaEventSink);
        // Sent one-way, so the service's handling is not waited for.
        transactOneWay(7, transactAndReadExceptionReturn);
    }

    @Override
    public final MediaControlChannel createReceiverMediaControlChannelImpl(WrappedObject objectWrapper, MediaControlParam mediaControlInitData, MediaControlOptions mediaControlSharedState) {
        throw null;
    }

    /**
     * Passes the binder, the interface descriptor and the code through to the base proxy.
     */
    public ReceiverCacProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}

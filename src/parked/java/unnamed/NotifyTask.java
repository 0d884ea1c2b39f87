/*
 * Holds one notification with its package name, id and tag, and sends it over a binder side
 * channel as a one-way transaction. send marshals the fields into a pooled Parcel in a fixed order
 * and recycles it whether or not the transaction succeeds.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class NotifyTask {
   public final String packageName;
   public final int id;
   public final String tag;
   public final Notification notification;

   public NotifyTask(String packageName, int id, String tag, Notification notification) {
      this.packageName = packageName;
      this.id = id;
      this.tag = tag;
      this.notification = notification;
   }

   public final void send(NotificationSideChannel sideChannel) throws RemoteException {
      String packageName = this.packageName;
      int id = this.id;
      String tag = this.tag;
      Parcelable notification = this.notification;
      // The cast requires the side channel to be a NotificationSideChannelProxy; any other
      // implementation throws ClassCastException.
      NotificationSideChannelProxy proxy = (NotificationSideChannelProxy) sideChannel;
      Parcel parcel = Parcel.obtain();
      try {
         // The receiving side must read the token, package, id, tag, marker and notification in
         // exactly this order.
         parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
         parcel.writeString(packageName);
         parcel.writeInt(id);
         parcel.writeString(tag);
         // The 1 flags that a parcelable follows, in the form generated binder stubs use, so
         // notification must not be null here.
         parcel.writeInt(1);
         notification.writeToParcel(parcel, 0);
         // transaction 1, one-way: no reply parcel
         proxy.remote.transact(1, parcel, null, 1);
      } finally {
         // Recycling in finally returns the parcel to the pool even when transact throws
         // RemoteException.
         parcel.recycle();
      }
   }

   @Override
   public final String toString() {
      // The notification itself is left out of the text; only package, id and tag appear.
      StringBuilder builder = new StringBuilder();
      builder.append("NotifyTask[");
      builder.append("packageName:").append(this.packageName);
      builder.append(", id:").append(this.id);
      builder.append(", tag:").append(this.tag);
      builder.append("]");
      return builder.toString();
   }
}

/*
 * Carries an anchor's verification data, mapped from JSON through Gson's serialized names, and
 * makes it Parcelable so Android can pass it in a Parcel. writeToParcel and CREATOR must keep the
 * same field order: the nullable status as a flag plus value, then the seven strings in
 * constructor order.
 */
package com.bw.anchor.verification.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

data class AnchorAuthInfoBean(
    @JsonName("authStatus")
    var authStatus: Int?,
    @JsonName("imgList")
    var imgList: String?,
    @JsonName("profileImg")
    var profileImg: String?,
    @JsonName("reviewReason1")
    var reviewReason1: String?,
    @JsonName("reviewReason2")
    var reviewReason2: String?,
    @JsonName("reviewReason3")
    var reviewReason3: String?,
    @JsonName("smallVideoCover")
    var smallVideoCover: String?,
    @JsonName("smallVideoUrl")
    var smallVideoUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the smart cast to Int holds, since the property is a mutable var.
        val authStatus = authStatus
        // Nullable int: a presence flag, followed by the value when present
        if (authStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(authStatus)
        }
        parcel.writeString(imgList)
        parcel.writeString(profileImg)
        parcel.writeString(reviewReason1)
        parcel.writeString(reviewReason2)
        parcel.writeString(reviewReason3)
        parcel.writeString(smallVideoCover)
        parcel.writeString(smallVideoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnchorAuthInfoBean> =
            object : Parcelable.Creator<AnchorAuthInfoBean> {
            // Reads in write order; the flag decides whether a second readInt follows, e.g. 1 then
            // 3 gives authStatus 3.
            override fun createFromParcel(parcel: Parcel) = AnchorAuthInfoBean(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<AnchorAuthInfoBean>(size)
        }
    }
}

/*
 * Holds an abnormal room end (anchor id, tips, type, session id) as a Parcelable; writeToParcel
 * and CREATOR must use the same four-string order.
 */
package com.bw.anchor.im.message.room

import android.os.Parcel
import android.os.Parcelable

data class RoomExceptionEndBean(
    val anchorId: String?,
    val tips: String,
    val type: String,
    val roomLiveSessionId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomExceptionEndBean> = object : Parcelable.Creator<RoomExceptionEndBean> {
            override fun createFromParcel(parcel: Parcel) =
                RoomExceptionEndBean(parcel.readString(), parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<RoomExceptionEndBean>(size)
        }
    }

    /**
     * No file descriptors are written, so the contents flag is zero.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anchorId)
        parcel.writeString(tips)
        parcel.writeString(type)
        parcel.writeString(roomLiveSessionId)
    }
}

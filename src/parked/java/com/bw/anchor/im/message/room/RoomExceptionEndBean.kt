package com.bw.anchor.im.message.room

import android.os.Parcel
import android.os.Parcelable
import unnamed.IndexedParcelableCreator

data class RoomExceptionEndBean(
    val anchorId: String?,
    val tips: String,
    val type: String,
    val roomLiveSessionId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomExceptionEndBean> = IndexedParcelableCreator(3)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel fields are positional, so any reader must take these four strings back in exactly
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anchorId)
        parcel.writeString(tips)
        parcel.writeString(type)
        parcel.writeString(roomLiveSessionId)
    }
}

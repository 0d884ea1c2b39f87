/*
 * Carries a list of user records across Android parcels by writing the list size, then each user's
 * fields, and rebuilding the list in that same order on read.
 */
package com.bw.anchor.im.message.room

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * @desc    服务端推送的Top守护者
 */
data class RoomRoomLiveTopBean(
    var users: ArrayList<RoomUserInfoBean>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomRoomLiveTopBean> = object : Parcelable.Creator<RoomRoomLiveTopBean> {
            override fun createFromParcel(parcel: Parcel) =
                RoomRoomLiveTopBean(ArrayList((0 until parcel.readInt()).map { RoomUserInfoBean.CREATOR.createFromParcel(parcel) }))
            override fun newArray(size: Int) = arrayOfNulls<RoomRoomLiveTopBean>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(users.size)
        users.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}

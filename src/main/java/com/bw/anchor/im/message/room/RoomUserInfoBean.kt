/*
 * Holds one user's display fields and packs them into a Parcel as three strings followed by a
 * nested UserLevel parcelable. The creator reads them back in exactly that order.
 */
package com.bw.anchor.im.message.room

import android.os.Parcel
import android.os.Parcelable
import com.bw.framework.user.model.UserLevel

/**
 * @desc    用户信息
 */
data class RoomUserInfoBean(
    var nickName: String?,
    var profileImg: String?,
    var userId: String?,
    var userLevel: UserLevel?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomUserInfoBean> = object : Parcelable.Creator<RoomUserInfoBean> {
            override fun createFromParcel(parcel: Parcel) = RoomUserInfoBean(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readParcelable(UserLevel::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<RoomUserInfoBean>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeString(profileImg)
        parcel.writeString(userId)
        // RoomRoomLiveTopBean calls this method directly for each user, so changing the field
        // order here also changes its format.
        parcel.writeParcelable(userLevel, flags)
    }
}

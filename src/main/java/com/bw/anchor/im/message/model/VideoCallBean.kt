/*
 * Passes video-call session fields between Android components through a hand-written Parcelable
 * implementation. writeToParcel flattens the properties in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order to rebuild an instance. Any added or
 * reordered property must change both sides together.
 */
package com.bw.anchor.im.message.model

import android.os.Parcel
import android.os.Parcelable

data class VideoCallBean(
    var channel: String? = "",
    var token: String? = "",
    var name: String? = "",
    var portrait: String? = "",
    var groupId: String? = "",
    var isCall: Int = 1,
    var userId: String? = "",
    var anchorId: String? = "",
    var userRongyun: Boolean? = true,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCallBean> = object : Parcelable.Creator<VideoCallBean> {
            // Reads the fields in the order written by writeToParcel
            override fun createFromParcel(parcel: Parcel): VideoCallBean {
                return VideoCallBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<VideoCallBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(channel)
            writeString(token)
            writeString(name)
            writeString(portrait)
            writeString(groupId)
            writeInt(isCall)
            writeString(userId)
            writeString(anchorId)
            // The nullable Boolean is written as a presence flag plus a value. Null writes only 0,
            // true writes 1 then 1, and false writes 1 then 0, which matches the reader's two
            // readInt calls.
            userRongyun.let {
                if (null == it) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                }
            }
        }
    }
}

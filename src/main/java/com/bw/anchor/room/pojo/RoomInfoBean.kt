/*
 * Holds room and session data that Gson fills from JSON keys named by @SerializedName, and passes
 * it between Android components as a Parcelable. writeToParcel writes every field in constructor
 * order, and CREATOR reads them back in that same order, so any added, removed or reordered field
 * must change both sides together. Nullable Int and Boolean fields are written as a presence int
 * (0 for null, otherwise 1 followed by the value). Nullable Strings rely on Parcel's own null
 * handling.
 */
package com.bw.anchor.room.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * blockItems is non-null, so reading falls back to an empty list when the parcel holds a null
 * list. The defaults on canRoomLive, heartSecond and the face-detection counts apply only when the
 * constructor is called without those arguments.
 */
data class RoomInfoBean(
    @SerializedName(value = "anchorId") var anchorId: String?,
    @SerializedName(value = "anchorNickName") var anchorNickName: String?,
    @SerializedName(value = "anchorRtcToken") var anchorRtcToken: String?,
    @SerializedName(value = "callDiamond")var callDiamond: Int?,
    @SerializedName(value = "canRoomLive") var canRoomLive: Boolean = false,
    @SerializedName(value = "falseRoomLiveRemark")var falseRoomLiveRemark: String?,
    @SerializedName(value = "channel")var channel: String?,
    @SerializedName(value = "heartSecond") var heartSecond: Int = 8,
    @SerializedName(value = "roomLiveSessionId")var roomLiveSessionId: String?,
    @SerializedName(value = "roomStatus")  var roomStatus: String?,
    @SerializedName(value = "ryRoomId") var ryRoomId: String?,
    @SerializedName(value = "notice")    var notice: String?,
    @SerializedName(value = "levelIcon") var levelIcon: String?,
    @SerializedName(value = "totalDiamond") var totalDiamond: Int?,
    @SerializedName(value = "feeGiftTips") var feeGiftTips: String?,
    @SerializedName(value = "anchorAge") var anchorAge: String?,
    @SerializedName(value = "anchorCountryUrl") var anchorCountryUrl: String?,
    @SerializedName(value = "robotNickName") var robotNickName: String?,
    @SerializedName(value = "anchorProfileImg") var anchorProfileImg: String?,
    @SerializedName(value = "blockItems") var blockItems: ArrayList<String>,
    @SerializedName(value = "faceDetectionNum") var faceDetectionNum: Int = 25,
    @SerializedName(value = "faceDetectionMoreNum") var faceDetectionMoreNum: Int = 20,
    @SerializedName(value = "dayLimitOpenRemark") var dayLimitOpenRemark: String?,
    @SerializedName(value = "dayLimitTimeIn") var dayLimitTimeIn: Boolean?,
    @SerializedName(value = "dayGiftLimit") var dayGiftLimit: Int?,
    @SerializedName(value = "dayGiftTotal") var dayGiftTotal: Int?,
    @SerializedName(value = "daySecondLimitRemark") var daySecondLimitRemark: String?,
    @SerializedName(value = "daySecondNoLimitRemark") var daySecondNoLimitRemark: String?,
    @SerializedName(value = "dayLimitTimeFlag") var dayLimitTimeFlag: Boolean?
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomInfoBean> =
            object : Parcelable.Creator<RoomInfoBean> {
            // Arguments are positional and must match the write order. Each `if (parcel.readInt()
            // == 0) null else parcel.readInt()` reads the flag first and reads the value only when
            // the flag is nonzero. For example, callDiamond = 50 is stored as 1, 50 and read back
            // as 50, while null is stored as a single 0.
            override fun createFromParcel(parcel: Parcel) = RoomInfoBean(parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.createStringArrayList() ?: ArrayList(), parcel.readInt(), parcel.readInt(),
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<RoomInfoBean>(size)
        }
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(anchorId)
        dest.writeString(anchorNickName)
        dest.writeString(anchorRtcToken)
        // The !! is needed because a mutable var property is not smart-cast after the null check.
        if (callDiamond==null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(callDiamond!!)
        }
        // canRoomLive is non-null, so it takes a single 1/0 int with no presence flag.
        dest.writeInt(if(canRoomLive)1 else 0)
        dest.writeString(falseRoomLiveRemark)

        dest.writeString(channel)
        // heartSecond is non-null, so it is written as a plain int, unlike the flagged
        // callDiamond.
        dest.writeInt(heartSecond)
        dest.writeString(roomLiveSessionId)
        dest.writeString(roomStatus)
        dest.writeString(ryRoomId)
        dest.writeString(notice)
        dest.writeString(levelIcon)
        if (totalDiamond==null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(totalDiamond!!)
        }
        dest.writeString(feeGiftTips)
        dest.writeString(anchorAge)
        dest.writeString(anchorCountryUrl)
        dest.writeString(robotNickName)
        dest.writeString(anchorProfileImg)
        // The reader pairs this with createStringArrayList.
        dest.writeStringList(blockItems)
        dest.writeInt(faceDetectionNum)
        dest.writeInt(faceDetectionMoreNum)
        dest.writeString(dayLimitOpenRemark)

        // A nullable Boolean takes two ints: true becomes 1, 1, false becomes 1, 0, and null
        // becomes a single 0.
        if (dayLimitTimeIn==null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(dayLimitTimeIn!!)1 else 0)
        }
        if (dayGiftLimit==null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(dayGiftLimit!!)
        }
        if (dayGiftTotal==null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(dayGiftTotal!!)
        }
        dest.writeString(daySecondLimitRemark)
        dest.writeString(daySecondNoLimitRemark)

        // This is the last value written, and it matches the final constructor argument in
        // createFromParcel.
        if (dayLimitTimeFlag==null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(dayLimitTimeFlag!!)1 else 0)
        }
    }

}

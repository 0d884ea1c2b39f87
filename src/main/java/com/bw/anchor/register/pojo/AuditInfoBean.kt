/*
 * Holds an anchor's nickname and profile image, each with a review reason and a numeric review
 * result. Gson maps the JSON keys to the fields, and the class is passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Each nullable Int is written as a 0/1 presence flag, followed by its value when
 * present.
 */
package com.bw.anchor.register.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as aj5

data class AuditInfoBean(
    @aj5("anchorId") var anchorId: String?,
    @aj5("nickname") var nickname: String?,
    @aj5("nicknameImgReviewReason") var nicknameImgReviewReason: String?,
    @aj5("nicknameReviewResult") var nicknameReviewResult: Int?,
    @aj5("profileImg") var profileImg: String?,
    @aj5("profileImgReviewReason") var profileImgReviewReason: String?,
    @aj5("profileImgReviewResult") var profileImgReviewResult: Int?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AuditInfoBean> = object: Parcelable.Creator<AuditInfoBean> {
            override fun createFromParcel(parcel: Parcel): AuditInfoBean {
                // Reads must follow writeToParcel's order exactly, because one out-of-place read
                // shifts every later field. For example, a review result of 2 is stored as 1 then
                // 2, so the flag read is nonzero and the second readInt returns 2.
                return AuditInfoBean(
                    anchorId = parcel.readString(),
                    nickname = parcel.readString(),
                    nicknameImgReviewReason = parcel.readString(),
                    nicknameReviewResult = if (parcel.readInt() == 0) null else parcel.readInt(),
                    profileImg = parcel.readString(),
                    profileImgReviewReason = parcel.readString(),
                    profileImgReviewResult = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<AuditInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anchorId)
        parcel.writeString(nickname)
        parcel.writeString(nicknameImgReviewReason)
        // A null value writes only the 0 flag, so the reader knows not to consume a second Int.
        if(nicknameReviewResult == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(nicknameReviewResult!!)
        }
        parcel.writeString(profileImg)
        parcel.writeString(profileImgReviewReason)
        if(profileImgReviewResult == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(profileImgReviewResult!!)
        }
    }
}

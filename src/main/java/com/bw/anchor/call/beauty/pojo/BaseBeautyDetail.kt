/*
 * Holds five float levels for basic beauty adjustment, with Gson names for JSON and a Parcelable
 * form for passing between Android components. writeToParcel and CREATOR must use the same field
 * order: brightness, rosy, sharp, smooth, whitening.
 */
package com.bw.anchor.call.beauty.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

/**
 *基础美颜调节detail
 *
 **/
data class BaseBeautyDetail(
    /**亮眼**/
    @JsonName("brightness")
    var brightness:Float,
    /**红润**/
    @JsonName("rosy")
    var rosy:Float,
    /**锐化**/
    @JsonName("sharp")
    var sharp:Float,
    /**磨皮**/
    @JsonName("smooth")
    var smooth:Float,
    /**美白**/
    @JsonName("whitening")
    var whitening:Float
):Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Floats are written in constructor order, so reordering them here without changing
     * createFromParcel would silently swap values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(brightness)
        dest.writeFloat(rosy)
        dest.writeFloat(sharp)
        dest.writeFloat(smooth)
        dest.writeFloat(whitening)
    }

    companion object{
        @JvmField
        val  CREATOR: Parcelable.Creator<BaseBeautyDetail> = object : Parcelable.Creator<BaseBeautyDetail> {
            // Kotlin evaluates arguments left to right, so each readFloat fills the parameter
            // whose value was written in that position.
            override fun createFromParcel(parcel: Parcel) = BaseBeautyDetail(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
            override fun newArray(size: Int) = arrayOfNulls<BaseBeautyDetail>(size)
        }
    }
}

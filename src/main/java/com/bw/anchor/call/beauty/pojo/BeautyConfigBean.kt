/*
 * Bundles the beauty settings into one Parcelable: optional basic and shape detail objects, their
 * switches, makeup intensity and name, sticker switch and name, and an availability flag.
 * writeToParcel and createFromParcel must mirror each other exactly, because a parcel holds values
 * only in sequence. Each nullable detail is preceded by an int marker, 0 for null and 1 for
 * present, and the other values follow in constructor order.
 */
package com.bw.anchor.call.beauty.pojo

import android.os.Parcel
import android.os.Parcelable

/**
 * 美颜模型儿
 *
 **/
data class BeautyConfigBean(
    /**基础美颜调节pojo对象**/
    val baseBeautyDetail:BaseBeautyDetail?,
    /**基础美颜当前开关状态**/
    var baseBeautySwitch:Int,
    /**美型的pojo对象**/
    val beautyTypeDetail:BeautyTypeDetail?,
    /**美型的开关状态*/
    var beautyTypeSwitch:Int,
    /**美妆强度**/
    var lastBeautyMakeIntensity:Float,
    /**美妆状态**/
    var beautyMakeMouldSwitch:Int,
    /**美妆模式**/
    var lastBeautyMakeMouldName:String?,
    /**贴纸状态**/
    var stickersSwitch:Int,
    /**贴纸模式**/
    var lastStickersName:String?,
    /**当前是否可用**/
    var isEnable:Int
):Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker tells the reader whether nested fields follow. For example, a present base
        // detail writes 1 and then its five floats.
        if(baseBeautyDetail==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            baseBeautyDetail.writeToParcel(dest,flags)
        }
        dest.writeInt(baseBeautySwitch)
        if(beautyTypeDetail==null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            beautyTypeDetail.writeToParcel(dest,flags)
        }
        dest.writeInt(beautyTypeSwitch)
        dest.writeFloat(lastBeautyMakeIntensity)
        dest.writeInt(beautyMakeMouldSwitch)
        // Parcel strings can be null, so these names need no marker.
        dest.writeString(lastBeautyMakeMouldName)
        dest.writeInt(stickersSwitch)
        dest.writeString(lastStickersName)
        dest.writeInt(isEnable)
    }

    companion object{
        @JvmField
        val  CREATOR: Parcelable.Creator<BeautyConfigBean> = object : Parcelable.Creator<BeautyConfigBean> {
            // Arguments evaluate left to right, so each marker is read just before the nested
            // object it guards.
            override fun createFromParcel(parcel: Parcel) = BeautyConfigBean(if (parcel.readInt() == 0) null else BaseBeautyDetail.CREATOR.createFromParcel(parcel), parcel.readInt(),
                if (parcel.readInt() == 0) null else BeautyTypeDetail.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readFloat(), parcel.readInt(),
                parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<BeautyConfigBean>(size)
        }
    }
}

/*
 * Holds one set of face shape and makeup settings as a Gson-mapped data class that can also travel
 * through an Android Parcel. Gson fills the fields by the JSON keys in the serialized-name
 * annotations, which are imported as aj5. The CREATOR uses the private Parcel constructor to
 * rebuild an instance, and writeToParcel produces the input it reads. These two paths must stay in
 * lockstep: the 13 face shape ints come first, then the makeup values as int colours and styles
 * with float strengths.
 */
package com.bw.anchor.call.beauty.pojo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as aj5

/**
 * All 31 properties are non-null vars with no defaults, so any direct constructor call must supply
 * every value. The JSON key of each field comes from its annotation string, not the property name,
 * so renaming a property keeps the same key only while that string is left as it is.
 */
data class BeautyTypeDetail(
    @aj5("faceShapeAreaCheek")
    var faceShapeAreaCheek: Int,
    @aj5("faceShapeAreaCheekbone")
    var faceShapeAreaCheekbone: Int,
    @aj5("faceShapeAreaChin")
    var faceShapeAreaChin: Int,
    @aj5("faceShapeAreaEyeScale")
    var faceShapeAreaEyeScale: Int,
    @aj5("faceShapeAreaFaceContour")
    var faceShapeAreaFaceContour: Int,
    @aj5("faceShapeAreaFaceLength")
    var faceShapeAreaFaceLength: Int,
    @aj5("faceShapeAreaFaceWidth")
    var faceShapeAreaFaceWidth: Int,
    @aj5("faceShapeAreaForeHead")
    var faceShapeAreaForeHead: Int,
    @aj5("faceShapeAreaHeadScale")
    var faceShapeAreaHeadScale: Int,
    @aj5("faceShapeAreaMouthScale")
    var faceShapeAreaMouthScale: Int,
    @aj5("faceShapeAreaNone")
    var faceShapeAreaNone: Int,
    @aj5("faceShapeAreaNoseLength")
    var faceShapeAreaNoseLength: Int,
    @aj5("faceShapeAreaNoseWidth")
    var faceShapeAreaNoseWidth: Int,
    @aj5("blushColor")
    var blushColor: Int,
    @aj5("blushStrength")
    var blushStrength: Float,
    @aj5("blushStyle")
    var blushStyle: Int,
    @aj5("browColor")
    var browColor: Int,
    @aj5("browStrength")
    var browStrength: Float,
    @aj5("browStyle")
    var browStyle: Int,
    @aj5("enableMu")
    var enableMu: Int,
    @aj5("lashColor")
    var lashColor: Int,
    @aj5("lashStrength")
    var lashStrength: Float,
    @aj5("lashStyle")
    var lashStyle: Int,
    @aj5("lipColor")
    var lipColor: Int,
    @aj5("lipStrength")
    var lipStrength: Float,
    @aj5("lipStyle")
    var lipStyle: Int,
    @aj5("pupilStrength")
    var pupilStrength: Float,
    @aj5("pupilStyle")
    var pupilStyle: Int,
    @aj5("shadowColor")
    var shadowColor: Int,
    @aj5("shadowStrength")
    var shadowStrength: Float,
    @aj5("shadowStyle")
    var shadowStyle: Int
) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt()
    ) {
    }

    // The values are written as bare primitives in a fixed sequence with no tags, so the reader
    // relies purely on position. Reordering or adding a field here without the same change in the
    // Parcel constructor shifts every later value. For example, swapping blushStrength and
    // blushStyle would make the constructor read the strength's float bits as the int style. The
    // flags argument is not needed because only primitives are written.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(faceShapeAreaCheek)
        parcel.writeInt(faceShapeAreaCheekbone)
        parcel.writeInt(faceShapeAreaChin)
        parcel.writeInt(faceShapeAreaEyeScale)
        parcel.writeInt(faceShapeAreaFaceContour)
        parcel.writeInt(faceShapeAreaFaceLength)
        parcel.writeInt(faceShapeAreaFaceWidth)
        parcel.writeInt(faceShapeAreaForeHead)
        parcel.writeInt(faceShapeAreaHeadScale)
        parcel.writeInt(faceShapeAreaMouthScale)
        parcel.writeInt(faceShapeAreaNone)
        parcel.writeInt(faceShapeAreaNoseLength)
        parcel.writeInt(faceShapeAreaNoseWidth)
        // In the makeup group, enableMu sits between the brow and lash values, and pupil has no
        // colour. The int/float pattern is therefore not a regular repeat, and the constructor
        // must mirror it exactly.
        parcel.writeInt(blushColor)
        parcel.writeFloat(blushStrength)
        parcel.writeInt(blushStyle)
        parcel.writeInt(browColor)
        parcel.writeFloat(browStrength)
        parcel.writeInt(browStyle)
        parcel.writeInt(enableMu)
        parcel.writeInt(lashColor)
        parcel.writeFloat(lashStrength)
        parcel.writeInt(lashStyle)
        parcel.writeInt(lipColor)
        parcel.writeFloat(lipStrength)
        parcel.writeInt(lipStyle)
        parcel.writeFloat(pupilStrength)
        parcel.writeInt(pupilStyle)
        parcel.writeInt(shadowColor)
        parcel.writeFloat(shadowStrength)
        parcel.writeInt(shadowStyle)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeautyTypeDetail> = object : Parcelable.Creator<BeautyTypeDetail> {
            override fun createFromParcel(parcel: Parcel): BeautyTypeDetail {
                return BeautyTypeDetail(parcel)
            }

            // Returns an array of nulls of the requested size for the platform to fill when
            // reading typed arrays of this class.
            override fun newArray(size: Int): Array<BeautyTypeDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}

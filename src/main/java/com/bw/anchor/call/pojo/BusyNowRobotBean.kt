/*
 * Describes one robot entry whose fields map to same-named JSON keys through the aliased Gson
 * SerializedName; every field is nullable, and it is Parcelable.
 */
package com.bw.anchor.call.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as aj5

@Parcelize
data class BusyNowRobotBean(
    @aj5("age") var age: Int?,
    @aj5("nickname") var nickname: String?,
    @aj5("profileImg") var profileImg: String?,
    @aj5("robotId") var robotId: String?,
    @aj5("status") var status: String?,
    @aj5("robotType") var robotType: String?
) : Parcelable

/*
 * Parcelable pairing a busy reason code with an optional robot list.
 */
package com.bw.anchor.call.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusyNowBean(
    val busyNowReason: Int,
    val robotList: ArrayList<BusyNowRobotBean>?
) : Parcelable

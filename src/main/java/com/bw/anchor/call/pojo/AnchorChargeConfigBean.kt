/*
 * Holds a charge setting read by Gson: a nullable diamond count and a second range.
 */
package com.bw.anchor.call.pojo

import com.google.gson.annotations.SerializedName as aj5

data class AnchorChargeConfigBean(
    @aj5("diamond") var diamond: Int?,
    @aj5("maxSecond") var maxSecond: Int,
    @aj5("minSecond") var minSecond: Int
)

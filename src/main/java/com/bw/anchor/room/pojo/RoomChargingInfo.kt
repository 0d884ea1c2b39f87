/*
 * Gson-mapped room charging data that keeps the diamond amounts as strings and the duration as a
 * Long, all nullable.
 */
package com.bw.anchor.room.pojo

import com.google.gson.annotations.SerializedName as aj5

data class RoomChargingInfo(
    @aj5("chargingDiamond") var chargingDiamond: String?,
    @aj5("duration") var duration: Long?,
    @aj5("giftDiamond") var giftDiamond: String?,
    @aj5("totalDiamond") var totalDiamond: String?,
    @aj5("userN") var userN: String?
)

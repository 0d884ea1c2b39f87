/*
 * Gson-mapped gift configuration holding an id, name, image and svga URLs, and integer selling and
 * commission diamond amounts, all nullable.
 */
package com.bw.anchor.room.pojo

import com.google.gson.annotations.SerializedName as aj5

data class RoomGiftConfigBean(
    @aj5("commissionDiamond") var commissionDiamond: Int?,
    @aj5("id") var id: Int?,
    @aj5("imageUrl") var imageUrl: String?,
    @aj5("name") var name: String?,
    @aj5("sellingDiamond") var sellingDiamond: Int?,
    @aj5("svgaUrl") var svgaUrl: String?
)

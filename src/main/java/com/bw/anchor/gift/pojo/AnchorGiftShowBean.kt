/*
 * Gson reads a gift's JSON into this holder: name, tag, URLs, and diamond prices as numbers and as
 * display text.
 */
package com.bw.anchor.gift.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any key the JSON leaves out.
 */
data class AnchorGiftShowBean(
    @field:SerializedName("commissionDiamond")
    var commissionDiamond:Int?,
    @field:SerializedName("imageUrl")
    var imageUrl:String?,
    @field:SerializedName("name")
    var name:String?,
    @field:SerializedName("originalDiamond")
    var originalDiamond:Int?,
    @field:SerializedName("originalDiamondShow")
    var originalDiamondShow:String?,
    @field:SerializedName("sellingDiamond")
    var sellingDiamond:Int?,
    @field:SerializedName("sellingDiamondShow")
    var sellingDiamondShow:String?,
    @field:SerializedName("svgaUrl")
    var svgaUrl:String?,
    @field:SerializedName("tag")
    var tag:String?
)

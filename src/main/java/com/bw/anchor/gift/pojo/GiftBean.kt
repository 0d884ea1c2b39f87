/*
 * Gson reads a gift entry into this holder, keyed by id, with diamond prices as numbers and as
 * display strings.
 */
package com.bw.anchor.gift.pojo

import com.google.gson.annotations.SerializedName

/**
 * id and both diamond prices are non-null Int, so an omitted key reads as 0, while the text fields
 * may be null.
 */
data class GiftBean(
    @field:SerializedName("id")
    var id:Int,
    @field:SerializedName("imageUrl")
    var imageUrl:String?,
    @field:SerializedName("name")
    var name:String?,
    @field:SerializedName("originalDiamond")
    var originalDiamond:Int,
    @field:SerializedName("originalDiamondShow")
    var originalDiamondShow:String?,
    @field:SerializedName("sellingDiamond")
    var sellingDiamond:Int,
    @field:SerializedName("sellingDiamondShow")
    var sellingDiamondShow:String?,
    @field:SerializedName("svgaUrl")
    var svgaUrl:String?,
    @field:SerializedName("tag")
    var tag:String?
)

/*
 * Pairs an id with a commission diamond value, both read as strings.
 */
package com.bw.anchor.gift.pojo

import com.google.gson.annotations.SerializedName

data class GiftConfigBean(
    @field:SerializedName("commissionDiamond")
    var commissionDiamond:String,
    @field:SerializedName("id")
    var id:String
)

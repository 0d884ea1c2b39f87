/*
 * Gson maps a gift reward JSON object onto these nullable classes: a list of gifts plus an income
 * count, with each gift as its own nested type.
 */
package com.bw.anchor.gift.pojo

import com.google.gson.annotations.SerializedName

data class GiftRewardBean(
    @SerializedName("gifts")
    var gifts: List<Gift>?,
    @SerializedName("incomeBeans")
    var incomeBeans: Int?
) {
    /**
     * Each SerializedName key equals its property name, and a key missing from the JSON leaves
     * that property null.
     */
    data class Gift(
        @SerializedName("commissionDiamond")
        var commissionDiamond: Int?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("imageUrl")
        var imageUrl: String?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("packageName")
        var packageName: String?,
        @SerializedName("receiveN")
        var receiveN: Int?,
        @SerializedName("svgaUrl")
        var svgaUrl: String?,
        @SerializedName("tag")
        var tag: String?
    )
}

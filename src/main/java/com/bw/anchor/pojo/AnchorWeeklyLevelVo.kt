/*
 * Gson model pairing a list of weekly level tiers, each with a beans count and bonus text, with
 * the mutable myBeans total.
 */
package com.bw.anchor.pojo

import com.google.gson.annotations.SerializedName as JsonName

data class AnchorWeeklyLevelVo(
    @JsonName("levels") val levels: List<Level>,
    @JsonName("myBeans") var myBeans: Int
) {
    data class Level(
        @JsonName("beans") val beans: Int,
        @JsonName("bonus") val bonus: String?,
        @JsonName("level") val level: String?,
        @JsonName("tips") val tips: String?
    )
}

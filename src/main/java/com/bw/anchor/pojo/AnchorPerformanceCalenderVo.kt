/*
 * Gson model for a performance calendar response: a nullable list of day entries plus tip texts, a
 * top tip image and a today string shown with it.
 */
package com.bw.anchor.pojo

import com.google.gson.annotations.SerializedName as JsonName

data class AnchorPerformanceCalenderVo(
    @JsonName("calenders") val calenders: ArrayList<Calender>?,
    @JsonName("endTipRemark") val endTipRemark: String?,
    @JsonName("today") val today: String?,
    @JsonName("topTipImage") val topTipImage: String?,
    @JsonName("topTipRemark") val topTipRemark: String?
) {
    /**
     * One calendar day; nameColor and isToday have no JSON name annotation, so Gson matches them
     * by their field names.
     */
    data class Calender(
        @JsonName("imageUrl") val imageUrl: String?,
        @JsonName("name") val name: String?,
        @JsonName("rate") val rate: String?,
        var nameColor: String?,
        var isToday: Boolean = false // 标志该日期是否为今天
    )
}

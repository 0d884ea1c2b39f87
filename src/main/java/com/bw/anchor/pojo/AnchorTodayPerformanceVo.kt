/*
 * Gson model for today's call-time entries, where each entry carries its own title, warning and
 * content texts along with matching colour strings.
 */
package com.bw.anchor.pojo

import com.google.gson.annotations.SerializedName as JsonName

data class AnchorTodayPerformanceVo(
    @JsonName("callTimes") val callTimes: ArrayList<CallTimes>?
) {
    /**
     * Colours arrive as plain nullable strings, and nothing in this class parses or checks them.
     */
    data class CallTimes(
        @JsonName("titleText") val titleText: String?,
        @JsonName("titleColor") val titleColor: String?,
        @JsonName("bgColor") val bgColor: String?,
        @JsonName("warningContent") val warningContent: String?,
        @JsonName("warningColor") val warningColor: String?,
        @JsonName("contentText") val contentText: String?,
        @JsonName("contentColor") val contentColor: String?
    )
}

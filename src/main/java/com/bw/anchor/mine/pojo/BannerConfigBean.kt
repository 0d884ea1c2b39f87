/*
 * Gson maps the JSON keys bannerImgUrl, event and targetUrl onto these nullable fields.
 */
package com.bw.anchor.mine.pojo

import com.google.gson.annotations.SerializedName as JsonKey

data class BannerConfigBean(
    @JsonKey("bannerImgUrl") var bannerImgUrl: String?,
    @JsonKey("event") var event: String?,
    @JsonKey("targetUrl") var targetUrl: String?,
)

/*
 * Gson request body holding the media fields of AnchorAuthInfoBean, without the status or review
 * reasons.
 */
package com.bw.anchor.verification.pojo

import com.google.gson.annotations.SerializedName as JsonName

data class AnchorAuthInfoReq(
    @JsonName("imgList")
    var imgList: String?,
    @JsonName("profileImg")
    var profileImg: String?,
    @JsonName("smallVideoCover")
    var smallVideoCover: String?,
    @JsonName("smallVideoUrl")
    var smallVideoUrl: String?
)

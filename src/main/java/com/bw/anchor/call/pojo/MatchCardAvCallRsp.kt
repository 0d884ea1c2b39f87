/*
 * Maps a Gson response: an int type with nullable call info, server video call data and content
 * text.
 */
package com.bw.anchor.call.pojo

import com.bw.anchor.im.message.model.ServerVideoCallBean
import com.google.gson.annotations.SerializedName as aj5

data class MatchCardAvCallRsp(
    @aj5("type") val type: Int,
    @aj5("avCallInfo") val avCallInfo: AvCallBean?,
    @aj5("fakeVideoInfo") val fakeVideoInfo: ServerVideoCallBean?,
    @aj5("content") val content: String?
)

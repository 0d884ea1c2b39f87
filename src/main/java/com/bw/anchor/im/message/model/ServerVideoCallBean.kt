/*
 * Holds video call data, namely robot identity, media URL and call type, with a hang-up delay
 * defaulting to seven seconds.
 */
package com.bw.anchor.im.message.model

data class ServerVideoCallBean(
    var videoUrl: String? = "",
    var robotNickname: String? = "",
    var robotPortrait: String? = "",
    var robotId: String? = "",
    var callType: Int? = 0,
    var callEndTimeSecond: Int? = 7,// 机器人挂电话时间-秒,默认7 秒
    var uuid: String? = "",
)

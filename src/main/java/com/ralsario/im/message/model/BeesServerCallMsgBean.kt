/*
 * Mutable holder of call fields, all nullable; most default to empty or zero.
 */
package com.ralsario.im.message.model

data class BeesServerCallMsgBean(
    var videoUrl: String? = "",
    var robotNickname: String? = "",
    var robotPortrait: String? = "",
    var robotId: String? = "",
    var callType: Int? = 0,
    var callEndTimeSecond: Int? = 7,
    var uuid: String? = ""
)

/*
 * Holds call setup data: strings default to empty, isCall to 1, callEndTimeSecond to 120.
 */
package com.bw.anchor.im.message.model

/**
 * Every parameter has a default, so it can be built with no arguments.
 */
data class InterviewCallBean(
    var channelName: String? = "",
    var token: String? = "",
    var userNickname: String? = "",
    var videoUrl: String? = "",
    var userPortrait: String? = "",
    var groupId: String? = "",
    var isCall: Int = 1,
    var callEndTimeSecond: Int? = 120
)

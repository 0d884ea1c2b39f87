/*
 * Carries an interview status, title and remark; the switch field defaults to 0.
 */
package com.bw.anchor.mine.pojo

data class InterviewStatusRsp(
    val interviewStatus: String?,
    val title: String?,
    val remark: String?,
    val isShowContinueInterviewSwitch: Int? = 0
)

/*
 * Holds one call-history entry and builds its description text from callType and the formatted
 * startTime.
 */
package com.bw.anchor.message.data

import com.cLive.video.R

import unnamed.CommonUtils
import unnamed.DurationFormatter
import unnamed.ResourceHelper

data class CallHistoryItem(
    var id: String,
    var image: String?,
    var nickname: String,
    var online: Boolean,
    var callType: Int,
    var groupId: String,
    var startTime: String,
    var status: String?,
    var userRongyun: Boolean? = true,
) {

    /**
     * For callType 3, the result is the video_call_summary string, a space, then the formatted
     * startTime; every other type returns only the formatted startTime.
     */
    fun callDesc(): String{
        return when(callType){
            3 -> CommonUtils.concatThree(
                ResourceHelper.getString(R.string.video_call_summary),
                " ",
                DurationFormatter.format(startTime)
            )
            else -> ""+DurationFormatter.format(startTime)
        }
    }
}

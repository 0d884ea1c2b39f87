/*
 * Gson-mapped task diamond data with two nullable counts and a nullable content string.
 */
package com.bw.anchor.room.pojo

import com.google.gson.annotations.SerializedName as aj5

data class TaskDiamondBean(
    @aj5("leastCount") var leastCount: Int?,
    @aj5("liveTaskDiamondContent") var liveTaskDiamondContent: String?,
    @aj5("receiveCount") var receiveCount: Int?
)

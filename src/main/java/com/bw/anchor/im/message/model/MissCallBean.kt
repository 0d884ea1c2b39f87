/*
 * Holds a missed-call reminder; the @SerializedName keys match the property names Gson reads.
 */
package com.bw.anchor.im.message.model

import com.google.gson.annotations.SerializedName

data class MissCallBean(
    @SerializedName("missCallRemindContent")
    var missCallRemindContent: String?,
    @SerializedName("channelName")
    var channelName: String
)

/*
 * Gson fills these fields from the JSON keys named by the aliased SerializedName annotation, which
 * @field places on each backing field.
 */
package com.bw.anchor.call.pojo

import com.google.gson.annotations.SerializedName as JsonField

data class MatchCardCountBean(@field:JsonField("count") var count: Int,
                              @field:JsonField("matchCardId") var matchCardId: String?,
                              @field:JsonField("nextReceiveExpiredTime") var nextReceiveExpiredTime: Long = 0L
)

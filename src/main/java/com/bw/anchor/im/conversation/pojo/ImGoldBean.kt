/*
 * Carries counts and flags for an IM group, read from JSON by Gson.
 */
package com.bw.anchor.im.conversation.pojo

import com.google.gson.annotations.SerializedName as aj5

data class ImGoldBean(

    @aj5("hasFull") var hasFull: Boolean?,
    @aj5("hasShow") var hasShow: Boolean?,
    @aj5("sumN") var sumN: Int,
    @aj5("totalN") var totalN: Int,
    @aj5("imGroupId") var imGroupId: String?

)

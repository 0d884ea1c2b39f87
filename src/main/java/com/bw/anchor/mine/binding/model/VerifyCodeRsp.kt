/*
 * Gson model holding the verification code returned by the server.
 */
package com.bw.anchor.mine.binding.model

import com.google.gson.annotations.SerializedName as JsonKey

data class VerifyCodeRsp(
    @JsonKey("verifyCode")
    var verifyCode: String?,
)

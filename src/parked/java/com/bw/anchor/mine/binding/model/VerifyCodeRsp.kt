package com.bw.anchor.mine.binding.model

import unnamed.JsonKey

/**
 * verifyCode is nullable, so callers must check it before using it.
 */
data class VerifyCodeRsp(
    @JsonKey("verifyCode")
    var verifyCode: String?,
)

package com.bw.anchor.mine.binding.model

import unnamed.JsonKey

/**
 * phone is nullable, so callers must handle a response that lacks it.
 */
data class BindPhoneRsp(
    @JsonKey("phone")
    var phone: String?,
)

/*
 * Gson model holding the phone number from a bind-phone response.
 */
package com.bw.anchor.mine.binding.model

import com.google.gson.annotations.SerializedName as JsonKey

data class BindPhoneRsp(
    @JsonKey("phone")
    var phone: String?,
)

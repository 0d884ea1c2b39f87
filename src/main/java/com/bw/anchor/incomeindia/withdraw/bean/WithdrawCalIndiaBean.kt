/*
 * Gson fills these nullable String properties from JSON keys of the same names. Amounts stay as
 * text, so any arithmetic needs parsing first.
 */
package com.bw.anchor.incomeindia.withdraw.bean

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All seven properties are nullable Strings.
 */
data class WithdrawCalIndiaBean(
    @JsonKey("amountActual")
    var amountActual: String?,
    @JsonKey("amountApply")
    var amountApply: String?,
    @JsonKey("amountFee")
    var amountFee: String?,
    @JsonKey("bankAccountNo")
    var bankAccountNo: String?,
    @JsonKey("bankIfsc")
    var bankIfsc: String?,
    @JsonKey("fee")
    var fee: String?,
    @JsonKey("payAddress")
    var payAddress: String?
)

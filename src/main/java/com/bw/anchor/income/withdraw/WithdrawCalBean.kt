/*
 * Holds a withdrawal calculation result that Gson fills from JSON, mapping each key to a nullable
 * String property.
 */
package com.bw.anchor.income.withdraw

import com.google.gson.annotations.SerializedName as aj5

data class WithdrawCalBean(
    @aj5("amountActual")
    var amountActual: String?,
    @aj5("amountApply")
    var amountApply: String?,
    @aj5("amountFee")
    var amountFee: String?,
    @aj5("fee")
    var fee: String?,
    @aj5("payAddress")
    var payAddress: String?
)

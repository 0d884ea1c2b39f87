/*
 * Groups five string values for a withdraw request; the data class generates equality and copy.
 */
package com.bw.anchor.agency.model

data class WithdrawReq(
    val accountNo: String,
    val agencyId: String,
    val amount: String,
    val bankCardHolderName: String,
    val ifsc: String
)

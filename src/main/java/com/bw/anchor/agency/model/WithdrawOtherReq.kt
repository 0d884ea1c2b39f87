package com.bw.anchor.agency.model

/**
 * 提现参数
 */
data class WithdrawOtherReq(
    val usdt: String,//usdt
    val agencyId: String,//agencyId（机构id）
    val amountApply: String,//申请金额
)

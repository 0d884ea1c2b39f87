package com.bw.anchor.agency.model

/**
 * 提现记录参数
 */
data class RecordListReq(
    val agencyId: String?,//机构id
    val status: Int?,//状态
    val createdTimeMax: Long?,//创建时间范围最大
    val createdTimeMin: Long?,//创建时间范围最小
    val accountNo: String?,//账户号码
    val pageIndex: Int = 1,
)

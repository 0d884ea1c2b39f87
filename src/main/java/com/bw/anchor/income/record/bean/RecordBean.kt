/*
 * Gson-mapped model for one withdrawal record in a list, with each property bound to a JSON key
 * through SerializedName.
 */
package com.bw.anchor.income.record.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null; noRead arrives as a
 * String, not a Boolean.
 */
data class RecordBean(
    /**
     * 提现金额
     */
    @SerializedName("amount")
    var amount: String?,
    /**
     * 提现记录创建时间
     */
    @SerializedName("createDate")
    var createDate: Long?,
    /**
     * 提现订单号
     */
    @SerializedName("orderId")
    var orderId: String?,
    /**
     * 提现记录id
     */
    @SerializedName("id")
    var id: String?,
    /**
     * 红点是否已读
     */
    @SerializedName("noRead")
    var noRead:String?,
    /**
     * 提现状态
     */
    @SerializedName("status")
    var status: Int?
)

/*
 * Gson-mapped model for one withdrawal record's detail, holding every field of RecordBean plus
 * contractAddress, feedback and remark.
 */
package com.bw.anchor.income.record.bean

import com.google.gson.annotations.SerializedName

/**
 * As in RecordBean, each property is nullable and keyed by SerializedName, so the names must match
 * the JSON keys exactly; status is read as an Int and createDate as a Long.
 */
data class RecordDetailBean(
    /**
     * 提现金额
     */
    @SerializedName("amount")
    var amount: String?,
    @SerializedName("contractAddress")
    var contractAddress: String?,

    /**
     * 提现记录创建时间
     */
    @SerializedName("createDate")
    var createDate: Long?,

    /**
     * 提现反馈
     */
    @SerializedName("feedback")
    var feedback: String?,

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
     * 提现订单号
     */
    @SerializedName("orderId")
    var orderId: String?,
    @SerializedName("remark")
    var remark:String?,
    /**
     * 提现状态
     */
    @SerializedName("status")
    var status: Int?
)

/*
 * Holds one record's detail as Gson reads it from JSON. Each property is nullable and mutable, so
 * a key missing from the payload leaves that property null.
 */
package com.bw.anchor.incomeindia.record

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Equality, hashCode and copy cover all thirteen constructor properties.
 */
data class RecordIndiaDetailBean(
    @JsonKey("amount")
    var amount: String?,
    @JsonKey("bankAccountNo")
    var bankAccountNo: String?,
    @JsonKey("bankBankName")
    var bankBankName: String?,
    @JsonKey("bankFullName")
    var bankFullName: String?,
    @JsonKey("bankIfsc")
    var bankIfsc: String?,
    @JsonKey("contractAddress")
    var contractAddress: String?,
    @JsonKey("createDate")
    var createDate: Long?,
    @JsonKey("feedback")
    var feedback: String?,
    @JsonKey("id")
    var id: Int?,
    @JsonKey("noRead")
    var noRead: String?,
    @JsonKey("orderId")
    var orderId: String?,
    @JsonKey("remark")
    var remark: String?,
    @JsonKey("status")
    var status: Int?
)

/*
 * Holds one record's details as nullable strings plus an integer status, and lets the record cross
 * between Android components through a Parcel. The secondary constructor rebuilds an instance by
 * reading values back in exactly the order writeToParcel writes them. The CREATOR companion calls
 * that constructor when the framework unparcels an instance.
 */
package com.bw.anchor.agency.model

import android.os.Parcel
import android.os.Parcelable

data class AgencyRecordDetailBean(
    val accountNo : String?,
    val amount : String?,
    val feedback : String?,
    val noRead : String?,
    val amountActual : String?,
    val amountApply : String?,
    val bankCardBoundPhone : String?,
    val bankCardHolderName : String?,
    val canShowHaveQuestions : String?,
    val canShowNotReceive : String?,
    val createdTime : String?,
    val id : String?,
    val ifsc : String?,
    val orderId : String?,
    val payAccountType : String?,
    val remark : String?,
    val role : String?,
    val status : Int,
    val type : String?,
    val updateTime : String?,
    val usdt : String?,
    val utr : String?
) : Parcelable {
    /**
     * Reads positionally in declaration order; status, the eighteenth value, is the only one read
     * with readInt, and a null string written earlier comes back as null into the String? field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Order must stay identical to the reading constructor: moving status before role here alone
     * would make readInt consume the role string's bytes and shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNo)
        parcel.writeString(amount)
        parcel.writeString(feedback)
        parcel.writeString(noRead)
        parcel.writeString(amountActual)
        parcel.writeString(amountApply)
        parcel.writeString(bankCardBoundPhone)
        parcel.writeString(bankCardHolderName)
        parcel.writeString(canShowHaveQuestions)
        parcel.writeString(canShowNotReceive)
        parcel.writeString(createdTime)
        parcel.writeString(id)
        parcel.writeString(ifsc)
        parcel.writeString(orderId)
        parcel.writeString(payAccountType)
        parcel.writeString(remark)
        parcel.writeString(role)
        parcel.writeInt(status)
        parcel.writeString(type)
        parcel.writeString(updateTime)
        parcel.writeString(usdt)
        parcel.writeString(utr)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this creator to be exposed under the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<AgencyRecordDetailBean> {
        override fun createFromParcel(parcel: Parcel): AgencyRecordDetailBean {
            return AgencyRecordDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<AgencyRecordDetailBean?> {
            return arrayOfNulls(size)
        }
    }

}

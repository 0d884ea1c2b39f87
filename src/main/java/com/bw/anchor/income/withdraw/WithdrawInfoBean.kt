/*
 * Carries withdrawal account details that Gson fills from JSON through the aliased SerializedName
 * keys, and lets them pass between Android components as a Parcelable. writeToParcel writes the
 * fourteen strings in constructor order, and CREATOR reads them back by position in that same
 * order. Adding, removing or moving a field therefore means changing both lists together.
 */
package com.bw.anchor.income.withdraw

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as aj5

data class WithdrawInfoBean(
    @aj5("amountRemain")
    var amountRemain: String?,
    @aj5("amountTips")
    var amountTips: String?,
    @aj5("amountWeek")
    var amountWeek: String?,
    @aj5("fee")
    var fee: String?,
    @aj5("payAddress")
    var payAddress: String?,
    @aj5("phone")
    var phone: String?,
    @aj5("remark")
    var remark: String?,
    @aj5("withdrawalSwitch")
    var withdrawalSwitch: String?,
    @aj5("closeTips")
    var closeTips: String?,
    @aj5("withdrawalType")
    var withdrawalType: String?,
    @aj5("bankAccountNo")
    var bankAccountNo: String?,
    @aj5("bankBankName")
    var bankBankName: String?,
    @aj5("bankFullName")
    var bankFullName: String?,
    @aj5("bankIfsc")
    var bankIfsc: String?
) : Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not used, and the write sequence is the whole format that createFromParcel relies
     * on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amountRemain)
        dest.writeString(amountTips)
        dest.writeString(amountWeek)
        dest.writeString(fee)
        dest.writeString(payAddress)
        dest.writeString(phone)
        dest.writeString(remark)
        dest.writeString(withdrawalSwitch)
        dest.writeString(closeTips)
        dest.writeString(withdrawalType)
        dest.writeString(bankAccountNo)
        dest.writeString(bankBankName)
        dest.writeString(bankFullName)
        dest.writeString(bankIfsc)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up when it rebuilds a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawInfoBean> = object : Parcelable.Creator<WithdrawInfoBean> {
            // Reads the fields in the order writeToParcel writes them.
            override fun createFromParcel(source: Parcel): WithdrawInfoBean {
                // Each readString consumes the next value, so the first call fills amountRemain
                // and the fourteenth fills bankIfsc.
                return WithdrawInfoBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            // Returns an array of nulls of the requested length, for example size 3 gives [null,
            // null, null].
            override fun newArray(size: Int): Array<WithdrawInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

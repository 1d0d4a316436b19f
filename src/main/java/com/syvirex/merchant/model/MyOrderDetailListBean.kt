/*
 * Holds one transaction row of an order list, keeping every value, amounts and times included, as
 * a nullable string, and passes it through a Parcel as eleven strings. writeToParcel and the
 * Parcel constructor list the fields in the same order, which the Parcel needs because it stores
 * values by position alone.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class MyOrderDetailListBean():Parcelable {
    var transactionType: String? = null
    var transactionEndTime: String? = null
    var bankName: String? = null
    var withdrawStatus: String? = null
    var userNickname: String? = null
    var transactionDatetime: String? = null
    var listShowTime: String? = null
    var orderTotalAmount: String? = null
    var transactionAmount: String? = null
    var orderCode: String? = null
    var serviceFee: String? = null

    /**
     * Adding a field means adding a read here and a write in writeToParcel at the same position,
     * because a missing or shifted read makes every later string land in the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        transactionType = parcel.readString()
        transactionEndTime = parcel.readString()
        bankName = parcel.readString()
        withdrawStatus = parcel.readString()
        userNickname = parcel.readString()
        transactionDatetime = parcel.readString()
        listShowTime = parcel.readString()
        orderTotalAmount = parcel.readString()
        transactionAmount = parcel.readString()
        orderCode = parcel.readString()
        serviceFee = parcel.readString()
    }

    /**
     * Null strings are written as a null marker and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionType)
        parcel.writeString(transactionEndTime)
        parcel.writeString(bankName)
        parcel.writeString(withdrawStatus)
        parcel.writeString(userNickname)
        parcel.writeString(transactionDatetime)
        parcel.writeString(listShowTime)
        parcel.writeString(orderTotalAmount)
        parcel.writeString(transactionAmount)
        parcel.writeString(orderCode)
        parcel.writeString(serviceFee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyOrderDetailListBean> {
        override fun createFromParcel(parcel: Parcel): MyOrderDetailListBean {
            return MyOrderDetailListBean(parcel)
        }

        override fun newArray(size: Int): Array<MyOrderDetailListBean?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Groups one month's earning and withdraw text with a nested MyOrderDetailBean, and parcels the
 * three strings before the nested object.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class MyOrderBean():Parcelable {
    var month:String?=null
    var earning:String?=null
    var withdraw:String?=null
    var orderDetailVOList: MyOrderDetailBean? = null

    constructor(parcel: Parcel) : this() {
        month = parcel.readString()
        earning = parcel.readString()
        withdraw = parcel.readString()
        // The class loader lets the Parcel find MyOrderDetailBean's CREATOR, and a null written by
        // writeParcelable comes back as null.
        orderDetailVOList = parcel.readParcelable(MyOrderDetailBean::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeString(earning)
        parcel.writeString(withdraw)
        // Passes the caller's flags on to the nested object's writeToParcel.
        parcel.writeParcelable(orderDetailVOList,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyOrderBean> {
        override fun createFromParcel(parcel: Parcel): MyOrderBean {
            return MyOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<MyOrderBean?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Wraps a list of MyOrderDetailListBean rows so the list can sit inside MyOrderBean as a single
 * Parcelable.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class MyOrderDetailBean():Parcelable{
    var list: List<MyOrderDetailListBean>? = null

    constructor(parcel: Parcel) : this() {
        // Each element is built by MyOrderDetailListBean's CREATOR, so an empty list stays empty
        // and a null list stays null.
        list = parcel.createTypedArrayList(MyOrderDetailListBean)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyOrderDetailBean> {
        override fun createFromParcel(parcel: Parcel): MyOrderDetailBean {
            return MyOrderDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<MyOrderDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a list of ListDTO items so the whole list can be written to a Parcel as one object; the
 * constructor and writeToParcel each touch only that list.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class GetBusinessFeedbackByIdBean() : Parcelable {
    var list: MutableList<ListDTO>? = null

    constructor(parcel: Parcel) : this() {
        // A null list is written as -1 and reads back as null, not as an empty list.
        list = parcel.createTypedArrayList(ListDTO)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetBusinessFeedbackByIdBean> {
        override fun createFromParcel(parcel: Parcel): GetBusinessFeedbackByIdBean {
            return GetBusinessFeedbackByIdBean(parcel)
        }

        override fun newArray(size: Int): Array<GetBusinessFeedbackByIdBean?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Wraps a list of BusinessMsgListInfo messages so the whole list can be written to and restored
 * from a Parcel as one object, with each element handled by that class's own CREATOR.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class BusinessAlertMsgInfo() : Parcelable {

    var list:MutableList<BusinessMsgListInfo>? = null
    constructor(parcel: Parcel) : this() {
        // Yields null when a null list was written.
        list = parcel.createTypedArrayList(BusinessMsgListInfo)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessAlertMsgInfo> {
        override fun createFromParcel(parcel: Parcel): BusinessAlertMsgInfo {
            return BusinessAlertMsgInfo(parcel)
        }

        override fun newArray(size: Int): Array<BusinessAlertMsgInfo?> {
            return arrayOfNulls(size)
        }
    }
}

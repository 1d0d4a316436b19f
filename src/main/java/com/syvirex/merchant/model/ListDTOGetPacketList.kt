/*
 * Holds one entry of the paged list in GetPacketListRuleData, keeping amount, time and status as
 * strings, and parcels the three strings in a fixed order.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class ListDTOGetPacketList() : Parcelable {
    var applyMoney: String? = null
    var applyTime: String? = null
    var status: String? = null

    /**
     * Reads in the same order writeToParcel writes, and swapping any two reads would mix up the
     * fields on the copy.
     */
    constructor(parcel: Parcel): this(){
        applyMoney = parcel.readString()
        applyTime = parcel.readString()
        status = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyMoney)
        parcel.writeString(applyTime)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListDTOGetPacketList> {
        override fun createFromParcel(parcel: Parcel): ListDTOGetPacketList {
            return ListDTOGetPacketList(parcel)
        }

        override fun newArray(size: Int): Array<ListDTOGetPacketList?> {
            return arrayOfNulls(size)
        }
    }
}

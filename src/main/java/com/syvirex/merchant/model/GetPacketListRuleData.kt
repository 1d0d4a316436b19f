/*
 * Holds one page of a paged list of ListDTOGetPacketList entries together with its paging
 * counters, and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order, because a Parcel stores
 * values by position and keeps no field names.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class GetPacketListRuleData() : Parcelable {
    var endRow: Int = 0
    var isHasNextPage: Boolean = false
    var isHasPreviousPage: Boolean = false
    var isIsFirstPage: Boolean = false
    var isIsLastPage: Boolean = false
    var list: List<ListDTOGetPacketList>? = null
    var navigateFirstPage: Int = 0
    var navigateLastPage: Int = 0
    var navigatePages: Int = 0
    var navigatepageNums: List<*>? = null
    var nextPage: Int = 0
    var pageNum: Int = 0
    var pageSize: Int = 0
    var pages: Int = 0
    var prePage: Int = 0
    var size: Int = 0
    var startRow: Int = 0
    var total: Int = 0

    /**
     * Restores only endRow, the two page-direction flags and the int counters, so isIsFirstPage,
     * isIsLastPage, list and navigatepageNums keep their defaults (false and null) on the rebuilt
     * copy.
     */
    constructor(parcel: Parcel) : this() {
        endRow = parcel.readInt()
        // A byte of 1 was written for true, and any nonzero byte reads back as true.
        isHasNextPage = parcel.readByte() != 0.toByte()
        isHasPreviousPage = parcel.readByte() != 0.toByte()
        navigateFirstPage = parcel.readInt()
        navigateLastPage = parcel.readInt()
        navigatePages = parcel.readInt()
        nextPage = parcel.readInt()
        pageNum = parcel.readInt()
        pageSize = parcel.readInt()
        pages = parcel.readInt()
        prePage = parcel.readInt()
        size = parcel.readInt()
        startRow = parcel.readInt()
        total = parcel.readInt()
    }

    /**
     * Writes each boolean as one byte, 1 or 0, right after endRow and before the counters,
     * matching the order the constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(endRow)
        parcel.writeByte(if (isHasNextPage) 1 else 0)
        parcel.writeByte(if (isHasPreviousPage) 1 else 0)
        parcel.writeInt(navigateFirstPage)
        parcel.writeInt(navigateLastPage)
        parcel.writeInt(navigatePages)
        parcel.writeInt(nextPage)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(pages)
        parcel.writeInt(prePage)
        parcel.writeInt(size)
        parcel.writeInt(startRow)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetPacketListRuleData> {
        override fun createFromParcel(parcel: Parcel): GetPacketListRuleData {
            return GetPacketListRuleData(parcel)
        }

        override fun newArray(size: Int): Array<GetPacketListRuleData?> {
            return arrayOfNulls(size)
        }
    }
}

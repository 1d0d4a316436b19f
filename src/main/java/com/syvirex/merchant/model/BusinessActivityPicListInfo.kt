/*
 * Writes a single activity picture entry, an order number and an address, to a Parcel and reads it
 * back; it is the element type that BusinessActivityListInfo handles through its picUrl list.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class BusinessActivityPicListInfo() : Parcelable {
    var picOrder: Int = 0  // 图片序号
    var picUrl: String? = null // 图片地址
    /**
     * Reads the int before the string, matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        picOrder = parcel.readInt()
        picUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(picOrder)
        parcel.writeString(picUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessActivityPicListInfo> {
        override fun createFromParcel(parcel: Parcel): BusinessActivityPicListInfo {
            return BusinessActivityPicListInfo(parcel)
        }

        override fun newArray(size: Int): Array<BusinessActivityPicListInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one picture of a feedback record, its order number and URL, and parcels the int first and
 * then the string so that ListDTO can carry a typed list of them.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class PicUrlDTO() : Parcelable {
    var picOrder: Int = 0
    var picUrl: String? = null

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

    /**
     * ListDTO passes this companion to createTypedArrayList.
     */
    companion object CREATOR : Parcelable.Creator<PicUrlDTO> {
        override fun createFromParcel(parcel: Parcel): PicUrlDTO {
            return PicUrlDTO(parcel)
        }

        override fun newArray(size: Int): Array<PicUrlDTO?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one feedback record and its pictures as a Parcelable. It writes id, number, type,
 * content, answer, creation time and then the picture list, and reads them back in exactly that
 * order.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class ListDTO() : Parcelable {
    var answer: String? = null
    var answerPic: Any? = null
    var createTime: String? = null
    var feedBackNo: String? = null
    var feedBackPic: List<PicUrlDTO>? = null
    var feedBackType: Int = 0
    var feedbackContent: String? = null
    var id: String? = null

    /**
     * answerPic is not read here, so a rebuilt copy has it null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        feedBackNo = parcel.readString()
        feedBackType = parcel.readInt()
        feedbackContent = parcel.readString()
        answer = parcel.readString()
        createTime = parcel.readString()
        // Builds each element with PicUrlDTO's CREATOR, and a null list written by writeTypedList
        // comes back as null.
        feedBackPic = parcel.createTypedArrayList(PicUrlDTO)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(feedBackNo)
        parcel.writeInt(feedBackType)
        parcel.writeString(feedbackContent)
        parcel.writeString(answer)
        parcel.writeString(createTime)
        parcel.writeTypedList(feedBackPic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListDTO> {
        override fun createFromParcel(parcel: Parcel): ListDTO {
            return ListDTO(parcel)
        }

        override fun newArray(size: Int): Array<ListDTO?> {
            return arrayOfNulls(size)
        }
    }
}

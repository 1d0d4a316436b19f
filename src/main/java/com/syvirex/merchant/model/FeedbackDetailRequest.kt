/*
 * Holds one feedback entry with its reply and a list of PicUrlDTO pictures, written field by
 * field: six strings first, then the typed picture list, which the Parcel constructor reads back
 * in the same order.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class FeedbackDetailRequest() : Parcelable {
    var answer: String? = null
    var answerPic: String? = null
    var createTime: String? = null
    var feedBackNo: String? = null
    var feedBackType: String? = null
    var feedbackContent: String? = null
    /**
     * Unlike answerPic, which is a single string, the feedback pictures are a typed list; a null
     * list stays null after the round trip.
     */
    var feedBackPic: MutableList<PicUrlDTO>? = null

    constructor(parcel: Parcel) : this() {
        answer = parcel.readString()
        answerPic = parcel.readString()
        createTime = parcel.readString()
        feedBackNo = parcel.readString()
        feedBackType = parcel.readString()
        feedbackContent = parcel.readString()
        // PicUrlDTO is passed as its own companion object, so that companion must be a
        // Parcelable.Creator for PicUrlDTO.
        feedBackPic = parcel.createTypedArrayList(PicUrlDTO)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(answerPic)
        parcel.writeString(createTime)
        parcel.writeString(feedBackNo)
        parcel.writeString(feedBackType)
        parcel.writeString(feedbackContent)
        parcel.writeTypedList(feedBackPic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackDetailRequest> {
        override fun createFromParcel(parcel: Parcel): FeedbackDetailRequest {
            return FeedbackDetailRequest(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackDetailRequest?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds push-message fields and lets them be written to and rebuilt from a Parcel, with CREATOR
 * rebuilding instances on the receiving side; the Parcel constructor must read fields in exactly
 * the order writeToParcel writes them.
 */
package com.syvirex.merchant.jiguang

import android.os.Parcel
import android.os.Parcelable

class JPushBean() : Parcelable {
    var isProceeds: Int=0
    var money: String? = null
    var messageId: String? = null
    var extrasKey: Int=0
    var feedbackId: String? = null

    /**
     * Reads back in the same int, string, string, int, string order that writeToParcel uses;
     * swapping any two reads would shift every later field.
     */
    constructor(parcel: Parcel) : this() {
        isProceeds = parcel.readInt()
        money = parcel.readString()
        messageId = parcel.readString()
        extrasKey = parcel.readInt()
        feedbackId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isProceeds)
        parcel.writeString(money)
        parcel.writeString(messageId)
        parcel.writeInt(extrasKey)
        parcel.writeString(feedbackId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JPushBean> {
        override fun createFromParcel(parcel: Parcel): JPushBean {
            return JPushBean(parcel)
        }

        override fun newArray(size: Int): Array<JPushBean?> {
            return arrayOfNulls(size)
        }
    }
}

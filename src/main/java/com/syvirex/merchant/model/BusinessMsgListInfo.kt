/*
 * Carries one message, including an optional nested BusinessMsgDetailInfo, through a Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, and the nested object
 * is written with its class name so that readParcelable can find its creator.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class BusinessMsgListInfo() : Parcelable {
    var id: String? = null // 自增ID
    var textType: Int = 0 // 1文本  2链接
    var msgTitle: String? = null // 消息标题
    var msgContent: String? = null // 消息内容
    var textContent: BusinessMsgDetailInfo? = null // 文本消息内容
    var msgTime: String? = null // 消息时间
    var isRead: Int = 0 // 是否已读 0：已读 1：未读
    var feedbackId: String? = null // 反馈ID

    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        textType = parcel.readInt()
        msgTitle = parcel.readString()
        msgContent = parcel.readString()
        // The class loader of BusinessMsgDetailInfo is needed to resolve the class name stored by
        // writeParcelable; a null textContent comes back as null.
        textContent = parcel.readParcelable(BusinessMsgDetailInfo::class.java.classLoader)
        msgTime = parcel.readString()
        isRead = parcel.readInt()
        feedbackId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(textType)
        parcel.writeString(msgTitle)
        parcel.writeString(msgContent)
        // Forwards flags so the nested object sees the same write context.
        parcel.writeParcelable(textContent, flags)
        parcel.writeString(msgTime)
        parcel.writeInt(isRead)
        parcel.writeString(feedbackId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessMsgListInfo> {
        override fun createFromParcel(parcel: Parcel): BusinessMsgListInfo {
            return BusinessMsgListInfo(parcel)
        }

        override fun newArray(size: Int): Array<BusinessMsgListInfo?> {
            return arrayOfNulls(size)
        }
    }
}

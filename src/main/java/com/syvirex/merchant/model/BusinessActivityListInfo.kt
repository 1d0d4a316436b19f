/*
 * Carries one activity record and its picture list across a Parcel. writeToParcel flattens eleven
 * scalar fields and then the picture list, and the Parcel constructor reads them back in the same
 * order, handing each picture to BusinessActivityPicListInfo's CREATOR. Adding a field means
 * inserting it at the same position in both methods.
 */
package com.syvirex.merchant.model

import android.os.Parcel
import android.os.Parcelable

class BusinessActivityListInfo() : Parcelable {
    var activityEndTime: String? = null // 活动结束时间
    var activityName: String? = null // 活动名称
    var activityRemarks: String? = null // 活动备注
    var activityStartTime: String? = null // 活动生效时间
    var activityStatus: Int = 0 // 活动状态
    var activityStoreName: String? = null // 活动商家
    var activityStatusName: String? = null // 活动状态名称
    var applyTime: String? = null // 申请时间
    var showTime: String? = null // 平添展示截止时间
    var isFist: Int = 0 // 是否置顶 0：不置顶。 1：置顶
    var id: String? = null // 自增ID
    /**
     * Nullable list: a null list is written as a -1 length and read back as null, while an empty
     * list stays empty.
     */
    var picUrl: MutableList<BusinessActivityPicListInfo>? = null

    constructor(parcel: Parcel) : this() {
        activityEndTime = parcel.readString()
        activityName = parcel.readString()
        activityRemarks = parcel.readString()
        activityStartTime = parcel.readString()
        activityStatus = parcel.readInt()
        activityStoreName = parcel.readString()
        activityStatusName = parcel.readString()
        applyTime = parcel.readString()
        showTime = parcel.readString()
        isFist = parcel.readInt()
        id = parcel.readString()
        // Passing the companion object works because it is named CREATOR and implements
        // Parcelable.Creator for the element type.
        picUrl = parcel.createTypedArrayList(BusinessActivityPicListInfo)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityEndTime)
        parcel.writeString(activityName)
        parcel.writeString(activityRemarks)
        parcel.writeString(activityStartTime)
        parcel.writeInt(activityStatus)
        parcel.writeString(activityStoreName)
        parcel.writeString(activityStatusName)
        parcel.writeString(applyTime)
        parcel.writeString(showTime)
        parcel.writeInt(isFist)
        parcel.writeString(id)
        parcel.writeTypedList(picUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusinessActivityListInfo> {
        override fun createFromParcel(parcel: Parcel): BusinessActivityListInfo {
            return BusinessActivityListInfo(parcel)
        }

        override fun newArray(size: Int): Array<BusinessActivityListInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries the server's update information for one app version and makes it Parcelable so it can be
 * passed between Android components. The constructor taking a Parcel and writeToParcel handle the
 * fields in the same order, and CREATOR rebuilds instances from that parcel.
 */
package com.syvirex.merchant.model.bean

import android.os.Parcel
import android.os.Parcelable

class VersionBean() : Parcelable {
    /**
     * 下载地址
     */
    var downloadUrl: String? = null
    /**
     * 更新内容
     */
    var versionDescribe: String? = null
    /**
     * 版本号
     */
    var versions = 0
    /**
     * 0.强制  1提示  2 忽略
     */
    var versionPushType = 0

    /**
     * Reads must follow exactly the order writeToParcel writes (url, version number, description,
     * push type), or the values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        downloadUrl = parcel.readString()
        versions = parcel.readInt()
        versionDescribe = parcel.readString()
        versionPushType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(downloadUrl)
        parcel.writeInt(versions)
        parcel.writeString(versionDescribe)
        parcel.writeInt(versionPushType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to unparcel the bean.
     */
    companion object CREATOR : Parcelable.Creator<VersionBean> {
        override fun createFromParcel(parcel: Parcel): VersionBean {
            return VersionBean(parcel)
        }

        override fun newArray(size: Int): Array<VersionBean?> {
            return arrayOfNulls(size)
        }
    }
}

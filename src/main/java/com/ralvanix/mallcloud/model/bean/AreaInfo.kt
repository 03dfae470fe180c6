/*
 * A region entry with its own id, parent id, name and a selection flag, made Parcelable; the read
 * order in the Parcel constructor must match the write order in writeToParcel.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable

class AreaInfo(
    var areaId: Long,
    var pid: Long,
    var areaName: String? = "",
    var isSelected: Boolean? = false
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(areaId)
        dest.writeLong(pid)
        dest.writeString(areaName)
        dest.writeValue(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaInfo> = object : Parcelable.Creator<AreaInfo> {
            override fun createFromParcel(source: Parcel): AreaInfo = AreaInfo(source)
            override fun newArray(size: Int): Array<AreaInfo?> = arrayOfNulls(size)
        }
    }
}

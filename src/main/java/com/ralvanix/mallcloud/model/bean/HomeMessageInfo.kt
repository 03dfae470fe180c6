/*
 * Holds a message entry with four nullable strings and an unread count, and makes it Parcelable:
 * writeToParcel writes the fields out, and CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeMessageInfo(var type: String?, var title: String?,var pic: String?,var content: String?,var unreadCount: Int) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; changing the order on one
     * side only would put values into the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(title)
        writeString(pic)
        writeString(content)
        writeInt(unreadCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeMessageInfo> = object : Parcelable.Creator<HomeMessageInfo> {
            override fun createFromParcel(source: Parcel): HomeMessageInfo = HomeMessageInfo(source)
            override fun newArray(size: Int): Array<HomeMessageInfo?> = arrayOfNulls(size)
        }
    }
}

/*
 * Carries six nullable strings, including a receipt time and a url, as a Parcelable so the object
 * can be passed between Android components. writeToParcel flattens it, and CREATOR rebuilds it
 * through the Parcel constructor.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeOrderMessageInfo(var receiptTime: String?,var type: String?, var title: String?, var pic: String?, var content: String?,var url: String?) : Parcelable {
    /**
     * All six fields are strings, so a mismatched order would not fail but would quietly mix
     * values up; keep this order matching writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(receiptTime)
        writeString(type)
        writeString(title)
        writeString(pic)
        writeString(content)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeOrderMessageInfo> = object : Parcelable.Creator<HomeOrderMessageInfo> {
            override fun createFromParcel(source: Parcel): HomeOrderMessageInfo = HomeOrderMessageInfo(source)
            override fun newArray(size: Int): Array<HomeOrderMessageInfo?> = arrayOfNulls(size)
        }
    }
}

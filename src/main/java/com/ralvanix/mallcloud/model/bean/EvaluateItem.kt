/*
 * Carries one review draft for a goods item between Android components as a Parcelable. The
 * secondary constructor reads the fields back in exactly the order writeToParcel writes them, so
 * adding or reordering a field means changing both.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable

data class EvaluateItem(
        var goodsPic: String?,
        var goodsId: Long,
        var isanonymous: Int,
        var score: Int,
        var textarea: String?,
        var images: String?) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readLong(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(goodsPic)
        writeLong(goodsId)
        writeInt(isanonymous)
        writeInt(score)
        writeString(textarea)
        writeString(images)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how Android's Parcelable lookup
         * finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluateItem> = object : Parcelable.Creator<EvaluateItem> {
            override fun createFromParcel(source: Parcel): EvaluateItem = EvaluateItem(source)
            override fun newArray(size: Int): Array<EvaluateItem?> = arrayOfNulls(size)
        }
    }
}

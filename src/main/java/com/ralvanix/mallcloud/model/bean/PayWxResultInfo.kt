/*
 * Holds six nullable strings (app id, partner id, prepay id, nonce, timestamp and signature) and
 * implements Parcelable by writing and reading them in one fixed order.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable

class PayWxResultInfo(var appid: String? = null,
                      var partnerid: String? = null,
                      var prepayid: String? = null,
                      var noncestr: String? = null,
                      var timestamp: String? = null,
                      var sign: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayWxResultInfo> = object : Parcelable.Creator<PayWxResultInfo> {
            override fun createFromParcel(source: Parcel): PayWxResultInfo = PayWxResultInfo(source)
            override fun newArray(size: Int): Array<PayWxResultInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * The six readString calls map to the constructor parameters by position and must match the
     * order in writeToParcel, since a Parcel stores no field names.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(appid)
        writeString(partnerid)
        writeString(prepayid)
        writeString(noncestr)
        writeString(timestamp)
        writeString(sign)
    }

    /**
     * Returns 0 because the parceled content declares no special objects such as file descriptors.
     */
    override fun describeContents() = 0
}

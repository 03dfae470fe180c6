/*
 * Carries an Alipay app-pay trade response as nine nullable strings and makes it Parcelable so it
 * can be passed between Android components. The Parcel constructor reads the strings back in
 * exactly the order writeToParcel writes them, and CREATOR joins the two for the framework.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable

class AlipayTradeAppPayResponse(
    var code: String? = null,
    var msg: String? = null,
    var app_id: String? = null,
    var out_trade_no: String? = null,
    var trade_no: String? = null,
    var total_amount: String? = null,
    var seller_id: String? = null,
    var charset: String?= null,
    var timestamp: String? = null
) : Parcelable {
    /**
     * Values are read by position, so changing the order here or in writeToParcel without the
     * other shifts every value into the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(msg)
        dest.writeString(app_id)
        dest.writeString(out_trade_no)
        dest.writeString(trade_no)
        dest.writeString(total_amount)
        dest.writeString(seller_id)
        dest.writeString(charset)
        dest.writeString(timestamp)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlipayTradeAppPayResponse> = object : Parcelable.Creator<AlipayTradeAppPayResponse> {
            override fun createFromParcel(source: Parcel): AlipayTradeAppPayResponse = AlipayTradeAppPayResponse(source)
            override fun newArray(size: Int): Array<AlipayTradeAppPayResponse?> = arrayOfNulls(size)
        }
    }
}

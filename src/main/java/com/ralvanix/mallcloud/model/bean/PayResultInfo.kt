/*
 * Carries a payment response object plus its sign and sign_type strings, and implements Parcelable
 * so an instance can be written to a Parcel and rebuilt from it.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable

class PayResultInfo(var alipay_trade_app_pay_response: AlipayTradeAppPayResponse? = null,
                    var sign: String? = null,
                    var sign_type: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayResultInfo> = object : Parcelable.Creator<PayResultInfo> {
            override fun createFromParcel(source: Parcel): PayResultInfo = PayResultInfo(source)
            override fun newArray(size: Int): Array<PayResultInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing only one of the two
     * orders would swap sign and sign_type.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<AlipayTradeAppPayResponse>(AlipayTradeAppPayResponse::class.java.classLoader),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Flags 0 is passed for the nested response instead of forwarding the caller's flags.
        writeParcelable(alipay_trade_app_pay_response, 0)
        writeString(sign)
        writeString(sign_type)
    }

    override fun describeContents() = 0
}

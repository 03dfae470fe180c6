/*
 * Holds the result of creating an order: pay number, order id, amount, nested receiver address and
 * order number list. It moves these through a Parcel in one fixed field order.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class CreateOrderInfo(
        /**
         * 支付单号
         */
        var paySn: String? = "",
        var orderId: Long? = null,
        var normalOrderOvertime: Int = 1,
        var payAmount: BigDecimal? = null,
        var receiveAddressVO: CreateOrderAddress? = null,
        var orderSnList: ArrayList<String>? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CreateOrderInfo> {
        override fun createFromParcel(parcel: Parcel): CreateOrderInfo {
            return CreateOrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * orderId uses readValue, so a null written by writeValue comes back as null. The address is
     * read with its own class loader, and the string list comes back null if null was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readInt(),
            parcel.readSerializable() as? BigDecimal?,
            parcel.readParcelable(CreateOrderAddress::class.java.classLoader),
            parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paySn)
        parcel.writeValue(orderId)
        // normalOrderOvertime defaults to 1 and is written as a plain int, so it is never null.
        parcel.writeInt(normalOrderOvertime)
        parcel.writeSerializable(payAmount)
        parcel.writeParcelable(receiveAddressVO, flags)
        parcel.writeStringList(orderSnList)
    }

    override fun describeContents(): Int {
        return 0
    }
}

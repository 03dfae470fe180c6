/*
 * Carries checkout totals, addresses, per-store goods and the chosen address id, and flattens them
 * into an Android Parcel and back; the Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, because Parcel data is positional.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class SureOrderNew(
    var totalGoodsAmount : BigDecimal? = BigDecimal.ZERO,
    var totalFreightAmount : BigDecimal? = BigDecimal.ZERO,
    var totalCouponAmount : BigDecimal? = BigDecimal.ZERO,//可使用优惠券
    var freightAmount : BigDecimal? = BigDecimal.ZERO,
    var needPayAmount : BigDecimal? = BigDecimal.ZERO,//需支付,结算
    var addresses : ArrayList<ShippingAddress>? = null,
    var storeGoodsList : ArrayList<SureOrderStoreInfo>? = null,
    var selectedAdressId : Int? = null
) : Parcelable{
    /**
     * Reads the five amounts and the id through the primary constructor with null lists, then
     * fills both lists in the body, since readTypedList needs a target list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        parcel.readSerializable() as? BigDecimal,
        null,
        null,
        parcel.readValue(Int::class.java.classLoader) as? Int) {
        val addressList = ArrayList<ShippingAddress>()
        // A list written as null reads back as an empty list here, so addresses is non-null after
        // the round trip.
        parcel.readTypedList(addressList, ShippingAddress.CREATOR)
        addresses = addressList
        val storeList = ArrayList<SureOrderStoreInfo>()
        parcel.readTypedList(storeList, SureOrderStoreInfo.CREATOR)
        storeGoodsList = storeList
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(totalGoodsAmount)
        parcel.writeSerializable(totalFreightAmount)
        parcel.writeSerializable(totalCouponAmount)
        parcel.writeSerializable(freightAmount)
        parcel.writeSerializable(needPayAmount)
        // writeValue tags the Int with its type, so a null id survives and matches readValue in
        // the constructor.
        parcel.writeValue(selectedAdressId)
        parcel.writeTypedList(addresses)
        parcel.writeTypedList(storeGoodsList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable contract requires this CREATOR name; newArray returns an all-null array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<SureOrderNew> {
        override fun createFromParcel(parcel: Parcel): SureOrderNew {
            return SureOrderNew(parcel)
        }

        override fun newArray(size: Int): Array<SureOrderNew?> {
            return arrayOfNulls(size)
        }
    }
}

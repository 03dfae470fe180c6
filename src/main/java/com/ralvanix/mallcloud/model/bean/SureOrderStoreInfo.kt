/*
 * Groups one store's part of an order being confirmed: the store's identity, its available coupons
 * and chosen coupon code, its goods, freight, coupon and payable amounts, and the products bought.
 * Both lists are written after the scalar fields and read back in the constructor body, so write
 * and read order must stay in step.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class SureOrderStoreInfo constructor(val storeId: Long? = 0, val storeName: String? = "", val storeLogo: String? = "", var couponInfos: ArrayList<CouponInfo>? = null
                                     , val couponCode: String? = null, val storeGoodsAmount: BigDecimal? = BigDecimal.ZERO
                                     , val storeFreightAmount: BigDecimal? = BigDecimal.ZERO, val storeCouponAmount: BigDecimal? = BigDecimal.ZERO
                                     , val storeNeedPayAmount: BigDecimal? = BigDecimal.ZERO
                                     , var goodsList: ArrayList<SureOrderProduct>? = null) : Parcelable {
    /**
     * Both lists are passed as null here and filled below, because readTypedList needs an existing
     * list to add into.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            null,
            parcel.readString(),
            parcel.readSerializable() as? BigDecimal,
            parcel.readSerializable() as? BigDecimal,
            parcel.readSerializable() as? BigDecimal,
            parcel.readSerializable() as? BigDecimal,
            null) {
        // After unparceling, both lists are non-null; a list that was null when written comes back
        // empty.
        couponInfos = ArrayList()
        parcel.readTypedList(couponInfos, CouponInfo.CREATOR)
        goodsList = arrayListOf()
        parcel.readTypedList(goodsList, SureOrderProduct)
    }

    /**
     * Returns the first coupon whose couponCode equals this store's couponCode. It returns null
     * when there are no coupons or none match.
     */
    fun coupon(): CouponInfo? {
        if (hasCoupon()) {
            couponInfos?.forEach {
                if (it.couponCode == couponCode) {
                    return it
                }
            }
        }
        return null
    }

    fun hasCoupon(): Boolean {
        return couponInfos?.isNotEmpty() ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(storeId)
        parcel.writeString(storeName)
        parcel.writeString(storeLogo)
        parcel.writeString(couponCode)
        parcel.writeSerializable(storeGoodsAmount)
        parcel.writeSerializable(storeFreightAmount)
        parcel.writeSerializable(storeCouponAmount)
        parcel.writeSerializable(storeNeedPayAmount)
        parcel.writeTypedList(couponInfos)
        parcel.writeTypedList(goodsList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SureOrderStoreInfo> {
        override fun createFromParcel(parcel: Parcel): SureOrderStoreInfo {
            return SureOrderStoreInfo(parcel)
        }

        override fun newArray(size: Int): Array<SureOrderStoreInfo?> {
            return arrayOfNulls(size)
        }
    }

}

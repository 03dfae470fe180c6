/*
 * Carries one product line of an order being confirmed: cart, product and SKU ids, display data,
 * quantity, prices and freight. It is Parcelable so it can travel between Android components, and
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class SureOrderProduct constructor(
        var cartId: Long = 0,//购物车的id
        var productId: Long = 0,//商品的id
        var skuId: Long = 0,//sku的id
        var name: String = "",//商品的名称
        var pic: String = "",//商品的图片地址
        var count: Int = 0,//商品的数量
        var price: BigDecimal = BigDecimal.ZERO,//商品的价格
        var totalPrice: BigDecimal = BigDecimal.ZERO,//单个商品所有的数量的总价
        var sp1: String = "",
        var sp2: String = "",
        var sp3: String = "",
        var storeId: Long? = 0L,
        var freightAmount: BigDecimal = BigDecimal.ZERO // 如果不收运费传 0 如果收取运费 传运费金额
) : Parcelable {
    /**
     * Reads fields back in the order writeToParcel writes them. A null string becomes "" and a
     * missing or non-BigDecimal amount becomes zero.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO,
            parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO,
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cartId)
        parcel.writeLong(productId)
        parcel.writeLong(skuId)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeInt(count)
        // Amounts go through Java serialization, so each BigDecimal keeps its exact value and
        // scale.
        parcel.writeSerializable(price)
        parcel.writeSerializable(totalPrice)
        parcel.writeString(sp1)
        parcel.writeString(sp2)
        parcel.writeString(sp3)
        // A null storeId is written as 0, so after a round trip storeId reads 0L rather than null.
        parcel.writeLong(storeId ?: 0L)
        parcel.writeSerializable(freightAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this factory through the field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SureOrderProduct> {
        override fun createFromParcel(parcel: Parcel): SureOrderProduct {
            return SureOrderProduct(parcel)
        }

        override fun newArray(size: Int): Array<SureOrderProduct?> {
            return arrayOfNulls(size)
        }
    }

}

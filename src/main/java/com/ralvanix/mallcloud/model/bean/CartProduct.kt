/*
 * Represents one cart line: a product SKU with its quantity, stock, price, up to three spec values
 * and the store it belongs to, made Parcelable so it can be passed between screens. The type
 * string sets the line's state, which productIsValid and isDown test against the constants in the
 * companion object. shopInfo builds a ShopInfo from the store fields, and the Parcel constructor
 * reads fields back in the same order writeToParcel writes them.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class CartProduct(
    var id: Long = 0,
    var productId: Long = 0,
    var skuId: Long = 0,
    var type: String = "",
    var quantity: Int = 0,
    var name: String = "",
    var stock: Int = 0,
    var price: BigDecimal = BigDecimal.ZERO,
    var sp1: String = "",
    var sp2: String = "",
    var sp3: String = "",
    var pic: String = "",
    var productAttr: String = "",
    var storeId: Long = 0,
    var storeName: String = "",
    // 商家图标
    var storeLogo: String = "",
    // 商家是否有优惠券
    var storeHasCoupon: Int = 1
) : Parcelable {
    companion object {
        /**
         * Only this type counts as valid; TYPE_NO_STORE, TYPE_DOWN and any other string make
         * productIsValid return false.
         */
        const val VALID_PRODUCT = "1"
        const val TYPE_NO_STORE = "2"
        // 商品已下架
        const val TYPE_DOWN = "3"
        // 商家有优惠券
        const val HAS_COUPON = 1

        @JvmField
        val CREATOR: Parcelable.Creator<CartProduct> = object : Parcelable.Creator<CartProduct> {
            override fun createFromParcel(parcel: Parcel): CartProduct {
                return CartProduct(parcel)
            }

            override fun newArray(size: Int): Array<CartProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A null string read from the parcel falls back to "", so the non-null properties stay
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString()?.toBigDecimal() ?: BigDecimal.ZERO,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    fun productIsValid(): Boolean {
        return VALID_PRODUCT == type
    }

    // 商家有优惠券
    fun hasCoupon(): Boolean {
        // The default storeHasCoupon is 1, equal to HAS_COUPON, so a product built without that
        // argument reports that its store has a coupon.
        return storeHasCoupon == HAS_COUPON
    }

    // 商品已下架
    fun isDown(): Boolean {
        return TYPE_DOWN == type
    }

    fun quantityToString() = quantity.toString()

    /**
     * 返回商品所属商家的信息
     */
    fun shopInfo(): ShopInfo<CartProduct> {
        // Each call builds a new ShopInfo from storeId, storeName and storeLogo.
        return ShopInfo(storeId, storeName, storeLogo)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(productId)
        parcel.writeLong(skuId)
        parcel.writeString(type)
        parcel.writeInt(quantity)
        parcel.writeString(name)
        parcel.writeInt(stock)
        parcel.writeString(price.toString())
        parcel.writeString(sp1)
        parcel.writeString(sp2)
        parcel.writeString(sp3)
        parcel.writeString(pic)
        parcel.writeString(productAttr)
        parcel.writeLong(storeId)
        parcel.writeString(storeName)
        parcel.writeString(storeLogo)
        parcel.writeInt(storeHasCoupon)
    }

    override fun describeContents(): Int {
        return 0
    }
}

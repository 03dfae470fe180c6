/*
 * Holds one coupon record and makes it Parcelable so it can be passed between Android components.
 * The Parcel constructor and writeToParcel must keep the same field order, because Parcel reads
 * are positional. Status checks compare the status field against the companion constants, and
 * startDate and endDate reshape the raw time strings through dateParse for display.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * Every parameter has a default, so calling it with no arguments yields an empty coupon whose
 * status is STATUS_INVALID.
 */
class CouponInfo(
        var storeId: Long = 0,
        var infoCode: String = "",
        var couponName: String = "",
        var amount: BigDecimal = BigDecimal.ZERO,
        var couponValue: BigDecimal = BigDecimal.ZERO,
        var startTime: String? = "",
        var endTime: String? = "",
        var storeName: String = "",
        var range: String = "",
        var status: Int = STATUS_INVALID,
        var description: String = "",
        var couponCode: String? = null,
        var scopeName: String = "",
        var typeName: String = "",
        var useCondition: String = ""
) : Parcelable {

    companion object {

        /**
         * 0非领取状态    1领取状态
         */
        const val IS_GET: Int = 0x00
        /**
         * 0无效 1已发布 2已领取 3已使用 4已失效
         */
        const val STATUS_INVALID: Int = 0
        const val STATUS_PUBLISH: Int = 1
        const val STATUS_GET: Int = 2
        const val STATUS_USED: Int = 3
        const val STATUS_UN: Int = 4
        const val STATUS_HISTORY: Int = 5

        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponInfo> {
            override fun createFromParcel(parcel: Parcel): CouponInfo {
                return CouponInfo(parcel)
            }

            override fun newArray(size: Int): Array<CouponInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Reformats "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd"; keeps the input if it cannot be parsed
    private fun dateParse(str: String?): String {
        var result: String? = str
        str?.let {
            val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // A parse failure is swallowed on purpose, so result keeps the original text.
            try {
                result = parser.run {
                    SimpleDateFormat("yyyy.MM.dd").format(this.parse(str))
                }
            } catch (e: Exception) {
            }
        }
        // A null input leaves result null, so the method returns an empty string rather than null.
        result?.let {
            return it
        }
        return ""
    }

    fun hasGet(): Boolean {
        return this.status == IS_GET
    }

    /**
     * Only STATUS_GET (2, claimed) counts as usable in a list; published, used and expired coupons
     * give false.
     */
    fun listCanUse(): Boolean {
        return STATUS_GET == this.status
    }

    fun canUse(): Boolean = false

    fun isUsed(): Boolean = false

    fun startDate(): String {
        return dateParse(this.startTime)
    }

    fun endDate(): String {
        return dateParse(this.endTime)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A null string for a non-null
     * field falls back to an empty string, and an amount that is null or not a BigDecimal becomes
     * zero. startTime, endTime and couponCode keep null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO,
            parcel.readSerializable() as? BigDecimal ?: BigDecimal.ZERO,
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(storeId)
        parcel.writeString(infoCode)
        parcel.writeString(couponName)
        // BigDecimal goes through Serializable, which the constructor reverses with
        // readSerializable and a cast.
        parcel.writeSerializable(amount)
        parcel.writeSerializable(couponValue)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(storeName)
        parcel.writeString(range)
        parcel.writeInt(status)
        parcel.writeString(description)
        parcel.writeString(couponCode)
        parcel.writeString(scopeName)
        parcel.writeString(typeName)
        parcel.writeString(useCondition)
    }

    override fun describeContents(): Int {
        return 0
    }
}

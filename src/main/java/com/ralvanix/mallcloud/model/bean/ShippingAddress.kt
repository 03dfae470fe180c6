/*
 * Carries one shipping address between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two lists must change together. The four area ids go through
 * writeValue and readValue so that null survives the round trip, and the strings may be null as
 * well.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A shipping address of the member, as the address list and checkout return it.
 * defaultStatus 1 marks the default address.
 */
class ShippingAddress(
    var id: Int = 0,
    var name: String? = "",
    var phoneNumber: String? = "",
    var province: String? = "",
    var city: String? = "",
    var region: String? = "",
    var street: String? = "",
    var provinceId: Long? = null,
    var cityId: Long? = null,
    var regionId: Long? = null,
    var streetId: Long? = null,
    var detailAddress: String? = "",
    var postCode: String? = "",
    var defaultStatus: Int = 0
) : Parcelable {

    /**
     * True only when defaultStatus is exactly 1; 0 or any other value counts as not default.
     */
    val isDefaultAddr: Boolean
        get() = defaultStatus == 1

    fun addressDetail(): String {
        // Null parts become empty and no separator is added, e.g. province A, city null, region B,
        // street null, detail C gives ABC.
        return (province ?: "") + (city ?: "") + (region ?: "") + (street ?: "") + (detailAddress ?: "")
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(region)
        parcel.writeString(street)
        // writeValue tags the value with its type, so a null id reads back as null rather than 0.
        parcel.writeValue(provinceId)
        parcel.writeValue(cityId)
        parcel.writeValue(regionId)
        parcel.writeValue(streetId)
        parcel.writeString(detailAddress)
        parcel.writeString(postCode)
        parcel.writeInt(defaultStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShippingAddress> {
        override fun createFromParcel(parcel: Parcel): ShippingAddress {
            return ShippingAddress(parcel)
        }

        override fun newArray(size: Int): Array<ShippingAddress?> {
            return arrayOfNulls(size)
        }
    }
}

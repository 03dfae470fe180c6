/*
 * Carries a receiver name, phone number and address parts as a Parcelable value. It writes and
 * reads them field by field in one fixed order, and joins the parts into one display line.
 */
package com.ralvanix.mallcloud.model.bean

import android.os.Parcel
import android.os.Parcelable

class CreateOrderAddress(
        val username: String? = "",
        val phoneNumber: String? = "",
        val province: String? = "",
        val city: String? = "",
        val region: String? = "",
        val receiverStreet: String? = "",
        val detailAddress: String? = ""
) : Parcelable {
    /**
     * Naming the companion CREATOR makes it the static Creator field that Parcel reading looks
     * for.
     */
    companion object CREATOR : Parcelable.Creator<CreateOrderAddress> {
        override fun createFromParcel(parcel: Parcel): CreateOrderAddress {
            return CreateOrderAddress(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderAddress?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Joins province, city, region, street and detail with no separator; Kotlin string
     * concatenation turns a null part into the text null.
     */
    fun address(): String {
        return this.province + this.city + this.region + this.receiverStreet + this.detailAddress
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(phoneNumber)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(region)
        parcel.writeString(receiverStreet)
        parcel.writeString(detailAddress)
    }

    override fun describeContents(): Int {
        return 0
    }
}

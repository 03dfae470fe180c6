/*
 * Reads the order confirmation screen's two optional arguments, a SureOrderNew and a
 * ShippingAddress, from a navigation bundle. Each key is read only when present, after checking
 * that its declared class is Parcelable or Serializable. An absent key, or one holding null, gives
 * null.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.mallcloud.model.bean.ShippingAddress
import com.ralvanix.mallcloud.model.bean.SureOrderNew
import java.io.Serializable

data class SureOrderFragmentArgs(
    val sureOrder: SureOrderNew? = null,
    val address: ShippingAddress? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SureOrderFragmentArgs {
            // Setting the class loader first lets the bundle rebuild these app classes when it is
            // unparceled.
            bundle.setClassLoader(SureOrderFragmentArgs::class.java.classLoader)
            val __sureOrder : SureOrderNew?
            if (bundle.containsKey("sureOrder")) {
                // The check is on the declared class, so an unsupported type throws
                // UnsupportedOperationException even when the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java) ||
                        Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                    __sureOrder = bundle.get("sureOrder") as SureOrderNew?
                } else {
                    throw UnsupportedOperationException(SureOrderNew::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sureOrder = null
            }
            val __address : ShippingAddress?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(ShippingAddress::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShippingAddress::class.java)) {
                    __address = bundle.get("address") as ShippingAddress?
                } else {
                    throw UnsupportedOperationException(ShippingAddress::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __address = null
            }
            // The two fields are independent, so callers get any mix of null and set values.
            return SureOrderFragmentArgs(__sureOrder, __address)
        }
    }
}

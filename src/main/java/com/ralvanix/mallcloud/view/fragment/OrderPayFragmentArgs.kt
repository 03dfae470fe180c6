/*
 * Reads the payment screen's two optional arguments from a navigation bundle: an existing
 * OrderInfo and a CreateOrderInfo. Each is looked up by key, its declared class is checked to be
 * Parcelable or Serializable, and the value is cast. A missing key gives null.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.mallcloud.model.bean.CreateOrderInfo
import com.ralvanix.mallcloud.model.bean.OrderInfo
import java.io.Serializable

/**
 * Either an existing order (orderInfo) or a freshly created one (payInfo) is paid.
 */
data class OrderPayFragmentArgs(
    val orderInfo: OrderInfo? = null,
    val payInfo: CreateOrderInfo? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderPayFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own Parcelable classes
            // when it is read.
            bundle.setClassLoader(OrderPayFragmentArgs::class.java.classLoader)
            val __orderInfo : OrderInfo?
            if (bundle.containsKey("orderInfo")) {
                // The check is on the declared class, not the stored value, so it passes or throws
                // the same way for every bundle.
                if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                    // A key that is present but holds null, as SureOrderNavDirections can write,
                    // yields null rather than an error.
                    __orderInfo = bundle.get("orderInfo") as OrderInfo?
                } else {
                    throw UnsupportedOperationException(OrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __orderInfo = null
            }
            val __payInfo : CreateOrderInfo?
            if (bundle.containsKey("payInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                    __payInfo = bundle.get("payInfo") as CreateOrderInfo?
                } else {
                    throw UnsupportedOperationException(CreateOrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __payInfo = null
            }
            // Neither argument is required, and nothing checks that exactly one of them is set.
            return OrderPayFragmentArgs(__orderInfo, __payInfo)
        }
    }
}

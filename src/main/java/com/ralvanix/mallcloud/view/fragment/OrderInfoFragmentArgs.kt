/*
 * Reads the order info screen's required order id from a navigation bundle.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderInfoFragmentArgs(
    val orderId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderInfoFragmentArgs {
            bundle.setClassLoader(OrderInfoFragmentArgs::class.java.classLoader)
            val __orderId : Long
            // Presence is checked first because getLong would give 0 for a missing key. A bundle
            // without "orderId" throws IllegalArgumentException instead.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getLong("orderId")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderInfoFragmentArgs(__orderId)
        }
    }
}

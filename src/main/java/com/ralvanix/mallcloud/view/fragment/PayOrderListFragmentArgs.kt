package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * storeId holds the pay serial number: the pay result screen sends it under "payNo"
 * (PayResultFragmentDirections), and the list loads the orders of that payment.
 */
data class PayOrderListFragmentArgs(
    val storeId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayOrderListFragmentArgs {
            bundle.setClassLoader(PayOrderListFragmentArgs::class.java.classLoader)
            val __storeId : String?
            if (bundle.containsKey("payNo")) {
                __storeId = bundle.getString("payNo")
                if (__storeId == null) {
                    throw IllegalArgumentException("Argument \"payNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payNo\" is missing and does not have an android:defaultValue")
            }
            return PayOrderListFragmentArgs(__storeId)
        }
    }
}

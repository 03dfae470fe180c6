package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * payNo is the pay serial number: the pay result screen sends it under "payNo"
 * (PayResultFragmentDirections), and the list loads the orders of that payment.
 */
data class PayOrderListFragmentArgs(
    val payNo: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayOrderListFragmentArgs {
            bundle.setClassLoader(PayOrderListFragmentArgs::class.java.classLoader)
            val __payNo : String?
            if (bundle.containsKey("payNo")) {
                __payNo = bundle.getString("payNo")
                if (__payNo == null) {
                    throw IllegalArgumentException("Argument \"payNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payNo\" is missing and does not have an android:defaultValue")
            }
            return PayOrderListFragmentArgs(__payNo)
        }
    }
}

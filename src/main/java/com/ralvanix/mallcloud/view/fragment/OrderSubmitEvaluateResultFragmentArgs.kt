/*
 * Carries the order id to the evaluation result screen as a long under "orderId", with 0 as the
 * default. toBundle and fromBundle use the same key, so a value written by one is read back
 * unchanged by the other.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderSubmitEvaluateResultFragmentArgs(
    val orderId: Long = 0L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderSubmitEvaluateResultFragmentArgs {
            bundle.setClassLoader(OrderSubmitEvaluateResultFragmentArgs::class.java.classLoader)
            val __orderId : Long
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getLong("orderId")
            } else {
                // Unlike the order info arguments, a missing key is not an error and gives 0.
                __orderId = 0L
            }
            return OrderSubmitEvaluateResultFragmentArgs(__orderId)
        }
    }
}

/*
 * Builds the two ways out of the evaluation result screen: to the order detail by id, or to the
 * main screen with a type, a login flag and a reason.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.mallcloud.R

class OrderSubmitEvaluateResultFragmentDirections private constructor() {
    data class ActionToOrderDetail(
        val orderId: Long
    ) : NavDirections {
        /**
         * Puts the id under "orderId", the key OrderInfoFragmentArgs requires.
         */
        override fun getActionId(): Int = R.id.actionToOrderInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            return result
        }
    }

    data class ActionToMain(
        val type: Int = 0,
        val toLogin: Boolean = false,
        val reason: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToMain

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putBoolean("toLogin", this.toLogin)
            // All three keys are always written, reason even when it is null, so the receiver sees
            // the key present with a null value.
            result.putString("reason", this.reason)
            return result
        }
    }

    companion object {
        fun actionToOrderDetail(orderId: Long): NavDirections = ActionToOrderDetail(orderId)

        fun actionToMain(type: Int = 0, toLogin: Boolean = false, reason: String? = null): NavDirections =
            ActionToMain(type, toLogin, reason)
    }
}

/*
 * Builds navigation actions that carry an order: one passes the order id as a long under
 * "orderId", the other passes the whole OrderInfo under "orderInfo". The companion functions are
 * the entry points and return the actions typed as NavDirections.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.OrderInfo
import java.io.Serializable

/**
 * Actions from the order message list: the order page, or evaluating the order.
 */
class OrderNavDirections private constructor() {
    /**
     * Equality comes from the data class, so two actions for the same id compare equal.
     */
    data class ActionToOrderInfo(
        val orderId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToOrderInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            return result
        }
    }

    data class ActionToOrderSubmitEval(
        val orderInfo: OrderInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToOrderSubmitEval

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried before Serializable, so a type that is both is put as a
            // Parcelable. The check runs when the arguments are built, so an unsupported type
            // fails only at navigation, with UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putParcelable("orderInfo", this.orderInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putSerializable("orderInfo", this.orderInfo as Serializable)
            } else {
                throw UnsupportedOperationException(OrderInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToOrderInfo(orderId: Long): NavDirections = ActionToOrderInfo(orderId)

        fun actionToOrderSubmitEval(orderInfo: OrderInfo): NavDirections = ActionToOrderSubmitEval(orderInfo)
    }
}

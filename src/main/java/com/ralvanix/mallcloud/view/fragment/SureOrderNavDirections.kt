/*
 * Builds the order confirmation screen's three actions: to a store by id, to the address list with
 * a select flag and the order being confirmed, and to payment with an existing or newly created
 * order. Object arguments are put as Parcelable when their class is Parcelable, otherwise as
 * Serializable. The companion functions return the actions typed as NavDirections.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.CreateOrderInfo
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.model.bean.SureOrderNew
import java.io.Serializable

class SureOrderNavDirections private constructor() {
    data class ActionSureOrderToStoreInfo(
        val id: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToStoreInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The store id goes under "id" and is 0 by default.
            result.putLong("id", this.id)
            return result
        }
    }

    /**
     * select tells the address list to hand the picked address back to the order being confirmed.
     */
    data class ActionSureOrderToAddress(
        val select: Boolean = false,
        val sureOrder: SureOrderNew? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToAddress

        override fun getArguments(): Bundle {
            val result = Bundle()
            // select is always written and is false unless asked for.
            result.putBoolean("select", this.select)
            // Unlike the submit-evaluation action, a type that is neither Parcelable nor
            // Serializable does not throw here; the "sureOrder" key is just left out. A null order
            // is still written, as a present key holding null.
            if (Parcelable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                result.putParcelable("sureOrder", this.sureOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SureOrderNew::class.java)) {
                result.putSerializable("sureOrder", this.sureOrder as Serializable?)
            }
            return result
        }
    }

    data class ActionSureOrderToOrderPay(
        val orderInfo: OrderInfo?,
        val payInfo: CreateOrderInfo?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToOrderPay

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both keys are written even when their values are null, and they match the keys
            // OrderPayFragmentArgs.fromBundle reads. For example, an action built with orderInfo
            // null and a payInfo reads back there as (null, payInfo).
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putParcelable("orderInfo", this.orderInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putSerializable("orderInfo", this.orderInfo as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                result.putParcelable("payInfo", this.payInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                result.putSerializable("payInfo", this.payInfo as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionSureOrderToStoreInfo(id: Long): NavDirections = ActionSureOrderToStoreInfo(id)

        /**
         * These factories give select and sureOrder no defaults, although the action class
         * defaults them to false and null.
         */
        fun actionSureOrderToAddress(select: Boolean, sureOrder: SureOrderNew?): NavDirections =
            ActionSureOrderToAddress(select, sureOrder)

        fun actionSureOrderToOrderPay(orderInfo: OrderInfo?, payInfo: CreateOrderInfo?): NavDirections =
            ActionSureOrderToOrderPay(orderInfo, payInfo)
    }
}

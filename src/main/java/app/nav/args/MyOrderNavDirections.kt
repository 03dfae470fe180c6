/*
 * Bundles the four navigation actions that leave the my-order screen: order details, payment,
 * evaluation submission and store info. Each action is a data class that holds its arguments,
 * returns a fixed action id and builds a fresh Bundle on every getArguments call. The companion
 * factories are the entry points and hand back the plain NavDirections type. Object arguments are
 * written as Parcelable or Serializable depending on their class.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.CreateOrderInfo
import com.ralvanix.mallcloud.model.bean.OrderInfo
import java.io.Serializable

class MyOrderNavDirections private constructor() {
	data class ActionMyOrderToOrderInfo(
		val orderId: Long
	) : NavDirections {
		override fun getActionId() = R.id.actionMyOrderToOrderInfo

		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putLong("orderId", this.orderId)
			return result
		}
	}

	data class ActionMyOrderToOrderPay(
		val orderInfo: OrderInfo?,
		val payInfo: CreateOrderInfo?
	) : NavDirections {
		override fun getActionId() = R.id.actionMyOrderToOrderPay

		/**
		 * Parcelable is tested before Serializable, and the test is on the declared class rather
		 * than the instance, so every call takes the same branch. A null orderInfo or payInfo
		 * still passes the nullable cast and is stored under its key as null.
		 */
		override fun getArguments(): Bundle {
			val result = Bundle()
			if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
				result.putParcelable("orderInfo", this.orderInfo as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
				result.putSerializable("orderInfo", this.orderInfo as Serializable?)
			} else {
				// This is thrown from getArguments, so navigation fails when the bundle is built
				// rather than when the action is created.
				throw UnsupportedOperationException(OrderInfo::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
			}
			if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
				result.putParcelable("payInfo", this.payInfo as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
				result.putSerializable("payInfo", this.payInfo as Serializable?)
			} else {
				throw UnsupportedOperationException(CreateOrderInfo::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}
	}

	data class ActionMyOrderToOrderSubmitEval(
		val orderInfo: OrderInfo
	) : NavDirections {
		override fun getActionId() = R.id.actionMyOrderToOrderSubmitEval

		/**
		 * orderInfo is non-null in this action, so the cast is to the non-nullable interface type.
		 */
		override fun getArguments(): Bundle {
			val result = Bundle()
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

	data class ActionMyOrderToStoreInfo(
		val id: Long = 0L
	) : NavDirections {
		override fun getActionId() = R.id.actionMyOrderToStoreInfo

		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putLong("id", this.id)
			return result
		}
	}

	companion object {
		fun actionMyOrderToOrderInfo(orderId: Long): NavDirections = ActionMyOrderToOrderInfo(orderId)

		fun actionMyOrderToStoreInfo(id: Long): NavDirections = ActionMyOrderToStoreInfo(id)

		fun actionMyOrderToOrderSubmitEval(orderInfo: OrderInfo):
			NavDirections = ActionMyOrderToOrderSubmitEval(orderInfo)

		fun actionMyOrderToOrderPay(orderInfo: OrderInfo?, payInfo: CreateOrderInfo?):
			NavDirections = ActionMyOrderToOrderPay(orderInfo, payInfo)
	}
}

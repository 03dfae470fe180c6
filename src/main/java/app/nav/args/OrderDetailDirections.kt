/*
 * Wraps an order id as the navigation action to the order information screen, stored in the
 * argument bundle as a Long under "orderId"; the companion function builds it.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R

class OrderDetailDirections private constructor() {
    data class ActionOrderDetail(
        val orderId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToOrderInfo

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            return result
        }
    }

    companion object {
        fun actionOrderDetail(orderId: Long): NavDirections = ActionOrderDetail(orderId)
    }
}

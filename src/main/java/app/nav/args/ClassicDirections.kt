/*
 * Builds the NavDirections that the main tabs hand to the navigation controller. Each data class
 * pairs an action id with a Bundle of arguments, and [actions] and the companion only construct
 * them. The private constructor keeps the outer class from being instantiated. Argument keys are
 * the names the target destination reads back.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.HomeMessageInfo
import com.ralvanix.mallcloud.model.bean.UserInfo
import java.io.Serializable

/**
 * Actions leaving the main tabs: the message tab (messageDetail) and the "me" tab (actions).
 */
class ClassicDirections private constructor() {
    data class ActionToOrderMessage(
        val homeMessageInfo: HomeMessageInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToOrderMessage

        /**
         * The cast requires HomeMessageInfo to be Parcelable; a type that is not fails here, with
         * a ClassCastException, when the bundle is built rather than when the direction is made.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putParcelable("homeMessageInfo", this.homeMessageInfo as Parcelable)
            return result
        }
    }

    /**
     * An action carrying the user under "userInfo".
     */
    data class ActionWithUser(
        private val actionId: Int,
        val userInfo: UserInfo
    ) : NavDirections {
        override fun getActionId(): Int = actionId

        /**
         * UserInfo's type is checked at runtime, so the bundle stores it as a Parcelable first and
         * otherwise as a Serializable; a type that is neither throws when navigation asks for the
         * arguments.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(UserInfo::class.java)) {
                result.putParcelable("userInfo", this.userInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserInfo::class.java)) {
                result.putSerializable("userInfo", this.userInfo as Serializable)
            } else {
                throw UnsupportedOperationException(UserInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Used for actions with no arguments; as a data class, two instances with the same id compare
     * equal.
     */
    data class ActionOnly(
        private val actionId: Int
    ) : NavDirections {
        override fun getActionId(): Int = actionId

        override fun getArguments(): Bundle = Bundle()
    }

    data class ActionToMyOrder(
        val type: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToMyOrder

        /**
         * For example toOrder(2) stores type 2, the to-receive tab; the default 0 opens all
         * orders.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            return result
        }
    }

    object actions {
        fun toAccountSafe(userInfo: UserInfo): NavDirections = ActionWithUser(R.id.actionToAccountAndSafe, userInfo)

        fun toEditUserInfo(userInfo: UserInfo): NavDirections = ActionWithUser(R.id.actionToPersonInfo, userInfo)

        fun toCoupon(): NavDirections = ActionOnly(R.id.actionToCouponCenter)

        /**
         * After-sales orders.
         */
        fun toServiceOrder(): NavDirections = ActionOnly(R.id.actionToServiceOrder)

        /**
         * type is the order list tab: 0 all, 1 to pay, 2 to receive, 3 to evaluate.
         */
        fun toOrder(type: Int): NavDirections = ActionToMyOrder(type)

        fun toAuth(): NavDirections = ActionOnly(R.id.actionToLoginByVerifyCode)
    }

    companion object {
        fun messageDetail(homeMessageInfo: HomeMessageInfo): NavDirections = ActionToOrderMessage(homeMessageInfo)
    }
}

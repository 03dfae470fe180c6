/*
 * Builds the navigation directions that leave the order-info screen. Each companion factory wraps
 * its arguments in a small NavDirections class; the navigator then calls getActionId for the
 * destination action and getArguments for a new Bundle holding those arguments under fixed keys.
 * Object arguments are written as Parcelable when their class implements it and as Serializable
 * otherwise, and an unsupported class fails only when getArguments runs. Each direction class
 * bases equals, hashCode and toString on its own fields, so two directions with equal arguments
 * compare equal. Two factories hand off to ActionsApi.actionByIds instead of a local class.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.CreateOrderInfo
import com.ralvanix.mallcloud.model.bean.OrderInfo
import app.api.ActionsApi
import java.io.Serializable
import java.util.Arrays

class OrderInfoFragmentDirections {

    companion object {

        fun actionToSubmitEval(
            orderInfo: OrderInfo
        ): NavDirections = ActionOrderInfoToOrderSubmitEval(orderInfo)

        /**
         * orderId is required here even though the direction class declares a default of 0L; that
         * default applies only when the class is constructed directly.
         */
        fun actionToEvalDetail(
            orderId: Long
        ): NavDirections = ActionOrderInfoToOrderEvalDetail(orderId)

        fun actionToServiceRequest(
            orderInfo: OrderInfo
        ): NavDirections = ActionOrderInfoToOrderServiceRequest(orderInfo)

        /**
         * Both arguments may be null; getArguments still writes both keys mapped to null, so
         * containsKey on the receiving Bundle is true for each.
         */
        fun actionToOrderPay(
            orderInfo: OrderInfo?,
            payInfo: CreateOrderInfo?
        ): NavDirections = ActionOrderInfoToOrderPay(orderInfo, payInfo)

        fun actionToExpInfo(
            orderSn: String?,
            comName: String?,
            expCode: String?
        ): NavDirections = ActionOrderInfoToExpInfo(orderSn, comName, expCode)

        /**
         * index is not checked against the length of imgs, so any Int, including a negative one,
         * is passed on unchanged.
         */
        fun actionToViewImages(
            imgs: Array<String>,
            index: Int
        ): NavDirections = ActionOrderInfoToViewImages(imgs, index)

        fun actionToStoreInfo(
            id: Long
        ): NavDirections = ActionOrderInfoToStoreInfo(id)

        /**
         * actionByIds and actionToProductInfo forward the same two ids to ActionsApi.actionByIds,
         * so both return whatever that call builds for identical inputs.
         */
        fun actionByIds(productId: Long, skuId: Long): NavDirections = ActionsApi.actionByIds(productId, skuId)

        fun actionToProductInfo(productId: Long, skuId: Long): NavDirections = ActionsApi.actionByIds(productId, skuId)
    }

    class ActionOrderInfoToOrderSubmitEval(
        val orderInfo: OrderInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderInfoToOrderSubmitEval

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested first, so a class that implements both interfaces is written
            // with putParcelable. The checks look at the declared OrderInfo class, so every
            // instance gets the same outcome.
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putParcelable("orderInfo", this.orderInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putSerializable("orderInfo", this.orderInfo as Serializable)
            } else {
                // Thrown on each getArguments call, not at construction, when OrderInfo implements
                // neither interface.
                throw UnsupportedOperationException(
                    OrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOrderInfoToOrderSubmitEval) return false
            // Equality rests only on orderInfo, which matches hashCode below, so equal directions
            // hash alike.
            return if (orderInfo != other.orderInfo) false else true
        }
        override fun hashCode(): Int {
            return orderInfo.hashCode()
        }

        override fun toString(): String {
            return "ActionOrderInfoToOrderSubmitEval(orderInfo=$orderInfo)"
        }
    }

    class ActionOrderInfoToOrderEvalDetail(
        val orderId: Long=0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderInfoToOrderEvalDetail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // putLong takes a primitive, so this getArguments has no failure path.
            result.putLong("orderId", this.orderId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOrderInfoToOrderEvalDetail) return false
            return if (orderId != other.orderId) false else true
        }
        override fun hashCode(): Int {
            return orderId.hashCode()
        }

        override fun toString(): String {
            return "ActionOrderInfoToOrderEvalDetail(orderId=$orderId)"
        }
    }

    /**
     * Handles its argument the same way as ActionOrderInfoToOrderSubmitEval, but getActionId
     * points at the service-request action.
     */
    class ActionOrderInfoToOrderServiceRequest(
        val orderInfo: OrderInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderInfoToOrderServiceRequest

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putParcelable("orderInfo", this.orderInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putSerializable("orderInfo", this.orderInfo as Serializable)
            } else {
                throw UnsupportedOperationException(
                    OrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOrderInfoToOrderServiceRequest) return false
            return if (orderInfo != other.orderInfo) false else true
        }
        override fun hashCode(): Int {
            return orderInfo.hashCode()
        }

        override fun toString(): String {
            return "ActionOrderInfoToOrderServiceRequest(orderInfo=$orderInfo)"
        }
    }

    class ActionOrderInfoToOrderPay(
        val orderInfo: OrderInfo?,
        val payInfo: CreateOrderInfo?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderInfoToOrderPay

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                // The nullable casts let a null orderInfo through as a null entry under orderInfo
                // instead of failing the cast.
                result.putParcelable("orderInfo", this.orderInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                result.putSerializable("orderInfo", this.orderInfo as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    OrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // payInfo goes through the same Parcelable-then-Serializable choice, checked on
            // CreateOrderInfo, after orderInfo has already been written.
            if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                result.putParcelable("payInfo", this.payInfo)
            } else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                result.putSerializable("payInfo", this.payInfo as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    CreateOrderInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOrderInfoToOrderPay) return false
            if (orderInfo != other.orderInfo) return false
            if (payInfo != other.payInfo) return false
            return true
        }
        override fun hashCode(): Int {
            // A null field contributes 0, so with both fields null the hash is 0; with an
            // orderInfo hash of 2 and payInfo null it is 31 * 2 + 0 = 62.
            var result = orderInfo?.hashCode() ?: 0
            result = 31 * result + (payInfo?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionOrderInfoToOrderPay(orderInfo=$orderInfo, payInfo=$payInfo)"
        }
    }

    class ActionOrderInfoToExpInfo(
        val orderSn: String? = null,
        val comName: String? = null,
        val expCode: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderInfoToExpInfo

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // putString accepts null, so each key is written even when its value is absent.
            result.putString("orderSn", this.orderSn)
            result.putString("comName", this.comName)
            result.putString("expCode", this.expCode)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOrderInfoToExpInfo) return false
            if (orderSn != other.orderSn) return false
            if (comName != other.comName) return false
            if (expCode != other.expCode) return false
            return true
        }
        override fun hashCode(): Int {
            // Combines the three field hashes with a factor of 31 and counts null as 0; for
            // example, hashes 1, 0 and 2 give (31 * 1 + 0) * 31 + 2 = 963.
            var result = orderSn?.hashCode() ?: 0
            result = 31 * result + (comName?.hashCode() ?: 0)
            result = 31 * result + (expCode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionOrderInfoToExpInfo(orderSn=$orderSn, comName=$comName, expCode=$expCode)"
        }
    }

    class ActionOrderInfoToViewImages(
        val imgs: Array<String>,
        val index: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderInfoToViewImages

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("imgs", this.imgs)
            result.putInt("index", this.index)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOrderInfoToViewImages) return false
            // Arrays compare by identity under !=, so contentEquals compares the image strings
            // element by element.
            if (!imgs.contentEquals(other.imgs)) return false
            if (index != other.index) return false
            return true
        }
        override fun hashCode(): Int {
            // Arrays.hashCode hashes the contents, which keeps hashCode consistent with
            // contentEquals; an empty imgs gives 1, so with index 2 the result is 31 * 1 + 2 = 33.
            var result = Arrays.hashCode(imgs)
            result = 31 * result + index
            return result
        }

        override fun toString(): String {
            // contentToString prints the elements; plain interpolation would show only the array's
            // type and identity hash.
            return "ActionOrderInfoToViewImages(imgs=${imgs.contentToString()}, index=$index)"
        }
    }

    /**
     * id defaults to 0L only for direct construction, because actionToStoreInfo always passes a
     * value.
     */
    class ActionOrderInfoToStoreInfo(
        val id: Long =0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionOrderInfoToStoreInfo

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOrderInfoToStoreInfo) return false
            if (id != other.id) return false
            return true
        }
        override fun hashCode(): Int {
            // Long.hashCode folds the high and low 32 bits together, so a small id such as 5
            // hashes to 5.
            return id.hashCode()
        }

        override fun toString(): String {
            return "ActionOrderInfoToStoreInfo(id=$id)"
        }
    }

}

/*
 * Builds the directions that leave the store-info screen. Each factory wraps its arguments in a
 * NavDirections class whose getArguments fills a new Bundle on every call and whose getActionId
 * names the navigation action. StoreInfo is written as Parcelable if its class implements that
 * interface, otherwise as Serializable, and getArguments throws if it implements neither. A
 * product shortcut defers to ActionsApi.actionByIds.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.StoreInfo
import app.api.ActionsApi
import java.io.Serializable

class StoreInfoFragmentDirections {

    companion object {

        /**
         * Returns a direction whose action id is R.id.actionStoreInfoToSellInfo and which carries
         * info under the key info.
         */
        fun actionToStoreDetail(
            info: StoreInfo
        ): NavDirections = ActionStoreInfoToSellInfo(info)

        /**
         * type defaults to 0 only here; the direction class itself requires both values.
         */
        fun actionToCouponInfo(
            infoCode: String,
            type: Int=0
        ): NavDirections = ActionStoreInfoToCouponInfo(infoCode, type)

        /**
         * Both ids default to 0L, so a call with no arguments forwards 0L and 0L to
         * ActionsApi.actionByIds.
         */
        fun actionByIds(productId: Long=0L, skuId: Long=0L): NavDirections = ActionsApi.actionByIds(productId, skuId)
    }

    class ActionStoreInfoToSellInfo(
        val info: StoreInfo
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionStoreInfoToSellInfo

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is chosen when StoreInfo implements both interfaces; the check is on the
            // declared class, not on the instance.
            if (Parcelable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                result.putParcelable("info", this.info as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StoreInfo::class.java)) {
                result.putSerializable("info", this.info as Serializable)
            } else {
                throw UnsupportedOperationException(
                    StoreInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStoreInfoToSellInfo) return false
            return if (info != other.info) false else true
        }
        override fun hashCode(): Int {
            return info.hashCode()
        }

        override fun toString(): String {
            return "ActionStoreInfoToSellInfo(info=$info)"
        }
    }

    class ActionStoreInfoToCouponInfo(
        val infoCode: String,
        val type: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionStoreInfoToCouponInfo

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("infoCode", this.infoCode)
            result.putInt("type", this.type)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStoreInfoToCouponInfo) return false
            if (infoCode != other.infoCode) return false
            if (type != other.type) return false
            return true
        }
        override fun hashCode(): Int {
            // Mixes the two fields with a factor of 31; for example, infoCode "a" hashes to 97, so
            // type 4 gives 31 * 97 + 4 = 3011.
            var result = infoCode.hashCode()
            result = 31 * result + type
            return result
        }

        override fun toString(): String {
            return "ActionStoreInfoToCouponInfo(infoCode=$infoCode, type=$type)"
        }
    }

}

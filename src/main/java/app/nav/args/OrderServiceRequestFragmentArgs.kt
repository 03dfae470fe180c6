/*
 * Rebuilds the service request screen's arguments, a single OrderInfo, from a navigation Bundle.
 * Three rules apply: the key must exist, OrderInfo must be Parcelable or Serializable, and the
 * stored value must be non-null. Each rule that fails throws before any object is built.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.mallcloud.model.bean.OrderInfo
import java.io.Serializable

data class OrderServiceRequestFragmentArgs(
    val orderInfo: OrderInfo
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderServiceRequestFragmentArgs {
            // The class loader is set before reading so that unparceling can resolve app classes
            // such as OrderInfo.
            bundle.setClassLoader(OrderServiceRequestFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("orderInfo")) {
                throw IllegalArgumentException("Required argument \"orderInfo\" is missing and does not have an android:defaultValue")
            }
            val __orderInfo : OrderInfo?
            if (Parcelable::class.java.isAssignableFrom(OrderInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderInfo::class.java)) {
                __orderInfo = bundle.get("orderInfo") as OrderInfo?
            } else {
                throw UnsupportedOperationException(OrderInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike payInfo in OrderPayResultFragmentArgs, a null stored under this key is
            // rejected, because the field type is non-null.
            if (__orderInfo == null) {
                throw IllegalArgumentException("Argument \"orderInfo\" is marked as non-null but was passed a null value.")
            }
            return OrderServiceRequestFragmentArgs(__orderInfo)
        }
    }
}

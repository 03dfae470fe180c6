/*
 * Reads the pay result screen's arguments from a Bundle: an Int payType that defaults to 1, and a
 * CreateOrderInfo payInfo. The payInfo key must be present, but its value may be null. A run-time
 * check that CreateOrderInfo is Parcelable or Serializable decides whether the untyped bundle
 * value may be cast.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvanix.mallcloud.model.bean.CreateOrderInfo
import java.io.Serializable

data class OrderPayResultFragmentArgs(
    val payType: Int,
    val payInfo: CreateOrderInfo?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderPayResultFragmentArgs {
            bundle.setClassLoader(OrderPayResultFragmentArgs::class.java.classLoader)
            val __payType : Int
            if (bundle.containsKey("payType")) {
                __payType = bundle.getInt("payType")
            } else {
                __payType = 1
            }
            // The key is required even though null is accepted, so a sender must always put
            // "payInfo", even if only as null.
            if (!bundle.containsKey("payInfo")) {
                throw IllegalArgumentException("Required argument \"payInfo\" is missing and does not have an android:defaultValue")
            }
            val __payInfo : CreateOrderInfo?
            if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
                // bundle.get returns the stored object untyped, so a value of another class would
                // fail here with ClassCastException.
                __payInfo = bundle.get("payInfo") as CreateOrderInfo?
            } else {
                throw UnsupportedOperationException(CreateOrderInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return OrderPayResultFragmentArgs(__payType, __payInfo)
        }
    }
}

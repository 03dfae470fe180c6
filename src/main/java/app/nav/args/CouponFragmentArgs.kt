/*
 * Rebuilds the coupon screen's arguments from a navigation Bundle: a required non-null infoCode
 * string and an optional integer type that defaults to 0. It fails with IllegalArgumentException
 * instead of producing an object without a code.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponFragmentArgs(
    val infoCode: String,
    val type: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponFragmentArgs {
            bundle.setClassLoader(CouponFragmentArgs::class.java.classLoader)
            val __infoCode : String?
            if (bundle.containsKey("infoCode")) {
                __infoCode = bundle.getString("infoCode")
                // containsKey alone is not enough, because a key stored with an explicit null
                // still passes it, so the value itself is checked.
                if (__infoCode == null) {
                    throw IllegalArgumentException("Argument \"infoCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"infoCode\" is missing and does not have an android:defaultValue")
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                // A missing type becomes 0, the same default as the constructor's.
                __type = 0
            }
            return CouponFragmentArgs(__infoCode, __type)
        }
    }
}

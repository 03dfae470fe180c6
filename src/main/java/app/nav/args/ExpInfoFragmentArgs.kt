/*
 * Reads three optional strings, orderSn, comName and expCode, from a navigation Bundle. Each key
 * that is absent becomes null, so fromBundle never throws, and callers must handle any combination
 * of nulls.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExpInfoFragmentArgs(
    val orderSn: String? = null,
    val comName: String? = null,
    val expCode: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpInfoFragmentArgs {
            bundle.setClassLoader(ExpInfoFragmentArgs::class.java.classLoader)
            val __orderSn : String?
            if (bundle.containsKey("orderSn")) {
                // getString also yields null when the key holds a value that is not a String, so a
                // key being present does not guarantee a non-null field.
                __orderSn = bundle.getString("orderSn")
            } else {
                __orderSn = null
            }
            val __comName : String?
            if (bundle.containsKey("comName")) {
                __comName = bundle.getString("comName")
            } else {
                __comName = null
            }
            val __expCode : String?
            if (bundle.containsKey("expCode")) {
                __expCode = bundle.getString("expCode")
            } else {
                __expCode = null
            }
            return ExpInfoFragmentArgs(__orderSn, __comName, __expCode)
        }
    }
}

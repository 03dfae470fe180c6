/*
 * Reads the order list's integer type from a navigation bundle, using 0 when the "type" key is
 * absent, so an empty bundle gives type 0.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyOrderFragmentArgs(
	val type: Int = 0
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): MyOrderFragmentArgs {
			bundle.classLoader = MyOrderFragmentArgs::class.java.classLoader
			val __type : Int
			if (bundle.containsKey("type")) {
				__type = bundle.getInt("type")
			} else {
				__type = 0
			}
			return MyOrderFragmentArgs(__type)
		}
	}
}

/*
 * Rebuilds this screen's arguments from a navigation bundle. Any absent key falls back to its
 * default: a comma-separated permission list and the toSplash action id.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralvanix.liubei.R

data class MallPermissionFragmentArgs(
	val permissions: String = "android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE,android.permission.READ_PHONE_STATE,android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION",
	val action: Int = R.id.toSplash
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): MallPermissionFragmentArgs {
			bundle.classLoader = MallPermissionFragmentArgs::class.java.classLoader
			val __permissions : String?
			if (bundle.containsKey("permissions")) {
				__permissions = bundle.getString("permissions")
				if (__permissions == null) {
					throw IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.")
				}
			} else {
				__permissions = "android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE,android.permission.READ_PHONE_STATE,android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION"
			}
			val __action : Int
			if (bundle.containsKey("action")) {
				// containsKey has already passed here, so getInt returns 0 only if the stored
				// value is not an Int.
				__action = bundle.getInt("action")
			} else {
				__action = R.id.toSplash
			}
			return MallPermissionFragmentArgs(__permissions, __action)
		}
	}
}

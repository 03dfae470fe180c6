/*
 * Carries the required verification code between screens. toBundle writes it under "verifyCode"
 * and fromBundle reads it back, rejecting both a missing key and a null value.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class PwdSureFragmentArgs(
	val verifyCode: String
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("verifyCode", this.verifyCode)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PwdSureFragmentArgs {
			bundle.classLoader = PwdSureFragmentArgs::class.java.classLoader
			val __verifyCode : String?
			if (bundle.containsKey("verifyCode")) {
				__verifyCode = bundle.getString("verifyCode")
				if (__verifyCode == null) {
					throw IllegalArgumentException("Argument \"verifyCode\" is marked as non-null but was passed a null value.")
				}
			} else {
				// This argument has no default, so a bundle without the key cannot produce an
				// instance.
				throw IllegalArgumentException("Required argument \"verifyCode\" is missing and does not have an android:defaultValue")
			}
			return PwdSureFragmentArgs(__verifyCode)
		}
	}
}

/*
 * Describes the navigation action from the account-and-safe screen to the change-mobile screen. It
 * pairs the action id with a bundle that carries the mobile string under the key "mobile".
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R

class AccountSafeNavDirections private constructor() {
	data class ActionAccountAndSafeToChangeMobile(
		val mobile: String
	) : NavDirections {
		override fun getActionId() = R.id.actionAccountAndSafeToChangeMobile

		override fun getArguments(): Bundle {
			val result = Bundle()
			result.putString("mobile", this.mobile)
			return result
		}
	}

	companion object {
		fun actionAccountAndSafeToChangeMobile(mobile: String): NavDirections =
			ActionAccountAndSafeToChangeMobile(mobile)
	}
}

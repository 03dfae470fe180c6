/*
 * Defines the pay result screen's two outgoing actions. One goes back to the main screen with an
 * optional type, login flag and reason; the other goes on to a pay order list keyed by a required
 * payNo. The companion, named factory, provides actionToHome and create as the builders.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R

class PayResultFragmentDirections private constructor() {
  data class ActionPayResultToMain(
    public val type: Int = 0,
    public val toLogin: Boolean = false,
    public val reason: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionPayResultToMain

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      result.putBoolean("toLogin", this.toLogin)
      // All three keys are always written. A destination therefore sees "reason" present even when
      // it is null, and sees type 0 and toLogin false when the defaults were used.
      result.putString("reason", this.reason)
      return result
    }
  }

  data class ActionPayResultToPayOrderList(
    public val payNo: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionPayResultToPayOrderList

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("payNo", this.payNo)
      return result
    }
  }

  companion object factory {
    fun actionToHome(
      type: Int = 0,
      toLogin: Boolean = false,
      reason: String? = null
    ): NavDirections = ActionPayResultToMain(type, toLogin, reason)

    fun create(payNo: String): NavDirections = ActionPayResultToPayOrderList(payNo)
  }
}

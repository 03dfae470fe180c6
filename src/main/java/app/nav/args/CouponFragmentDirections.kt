/*
 * Defines the coupon screen's one outgoing action, to a store screen, which packs the Long store
 * id under the "id" key. toMall just wraps the constructor.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R

class CouponFragmentDirections private constructor() {
  data class ActionCouponToStore(
    public val id: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionCouponToStore

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }
  }

  companion object {
    fun toMall(id: Long): NavDirections = ActionCouponToStore(id)
  }
}

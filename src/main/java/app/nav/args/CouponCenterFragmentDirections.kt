/*
 * Builds the two navigation actions that leave the coupon center. One goes to coupon history and
 * carries an info code and a type; the other goes to a store screen and carries a Long id. Each
 * action pairs a resource action id with a Bundle, and the Bundle keys must match the argument
 * names the destination reads.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R

class CouponCenterFragmentDirections private constructor() {
  data class ActionCouponCenterToCoupon(
    public val infoCode: String,
    public val type: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionCouponCenterToCoupon

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys match the ones CouponFragmentArgs.fromBundle reads, and there "infoCode" is
      // required, so renaming either key here breaks that reader.
      result.putString("infoCode", this.infoCode)
      result.putInt("type", this.type)
      return result
    }
  }

  data class ActonCouponCenterToStoreInfo(
    public val id: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actonCouponCenterToStoreInfo

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      return result
    }
  }

  companion object {
    fun toCouponHistory(infoCode: String, type: Int): NavDirections = ActionCouponCenterToCoupon(infoCode,
        type)

    fun toMall(id: Long): NavDirections = ActonCouponCenterToStoreInfo(id)
  }
}

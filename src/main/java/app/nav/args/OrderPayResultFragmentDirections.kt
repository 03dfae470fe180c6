/*
 * Builds the action from order payment to the pay result screen. It writes payType and payInfo
 * under the keys that OrderPayResultFragmentArgs.fromBundle reads. The companion is named factory,
 * so Kotlin callers call create directly, while Java callers reach it through
 * OrderPayResultFragmentDirections.factory.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.CreateOrderInfo
import java.io.Serializable

class OrderPayResultFragmentDirections private constructor() {
  data class ActionOrderPayToPayResult(
    public val payType: Int,
    public val payInfo: CreateOrderInfo?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionOrderPayToPayResult

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("payType", this.payType)
      // Parcelable is tried first, so a class that implements both interfaces is stored as
      // Parcelable. A null payInfo is still written under the key, which satisfies the reader's
      // presence check.
      if (Parcelable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
        result.putParcelable("payInfo", this.payInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CreateOrderInfo::class.java)) {
        result.putSerializable("payInfo", this.payInfo as Serializable?)
      } else {
        throw UnsupportedOperationException(CreateOrderInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object factory {
    fun create(payType: Int, payInfo: CreateOrderInfo?): NavDirections =
        ActionOrderPayToPayResult(payType, payInfo)
  }
}

package app.api

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R

/**
 * Builds the action that opens a product page: the product and its sku (0 = none chosen).
 */
object ActionsApi {
    data class ActionToProductDetail(
        val productId: Long,
        val skuId: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToProductDetail

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("productId", this.productId)
            result.putLong("skuId", this.skuId)
            return result
        }
    }

    @JvmStatic
    fun actionByIds(productId: Long = 0L, skuId: Long = 0L): NavDirections = ActionToProductDetail(productId, skuId)
}

package app.api

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R

/**
 * Builds the action that opens a product page: id is the product, id2 the sku (0 = none chosen).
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
    fun actionByIds(id: Long = 0L, id2: Long = 0L): NavDirections = ActionToProductDetail(id, id2)
}

/*
 * Settlement request for a member, whose memberId defaults to 0, listing cart lines with product,
 * SKU and quantity.
 */
package com.ralvanix.mallcloud.model.request

/**
 * <p>
 *结算
 * <p>
 */
class SettleRequest(var memberId: Long = 0L, var params:ArrayList<SettleItem>) {

    class SettleItem(
            var cartId:Long? = 0L,
            var productId: Long = 0L,
            var skuId: Long = 0L,
            var quantity: Int = 0
    )


}

/*
 * Builds an order from a flat list of cart, product, sku and quantity entries. Every field has a
 * default, and both orderType and sourceType start as "1".
 */
package com.ralvanix.mallcloud.model.request

import java.util.ArrayList

class CommitOrderRequest(
    var addressId: Long = 0,
    var memberId: Long = 0,
    var note: String = "",
    // 添加类型：1立即购买，2购物车
    var orderType: String = "1",
    var params: ArrayList<CommitOrderParams>? = null,
    var sourceType: String = "1"
) {

    class CommitOrderParams(
        // 若来自购物车，请传值，自立即购买项传入-0
        var cartId: Long = 0,
        // 商品id
        var productId: Long = 0,
        var skuId: Long = 0,
        // 商品购买数量
        var quantity: Int = 0
    )
}

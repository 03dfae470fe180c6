/*
 * Describes an order split by store: the top level holds amounts, an address id, an order type and
 * a source type. Each store entry holds coupon codes, a note and its item list. Every field has a
 * default, so a no-argument call gives zero amounts, order type "0", source type "1" and no store
 * list.
 */
package com.ralvanix.mallcloud.model.request

import java.math.BigDecimal
import java.util.ArrayList

/**
 * The amount fields default to zero but are nullable, so code that reads them must still handle
 * null.
 */
class CommitOrder2Request(
    var couponAmount: BigDecimal? = BigDecimal.ZERO,
    var freightAmount: BigDecimal? = BigDecimal.ZERO,
    // 应付总额
    var needPayAmount: BigDecimal? = BigDecimal.ZERO,
    // 订单商品的 商品总额
    var totalAmount: BigDecimal? = BigDecimal.ZERO,
    // 收货地址id
    var reciveAdressId: Int? = 0,
    // 0 普通购买
    var orderType: String = "0",
    var storeGoodsList: ArrayList<CommitStore>? = null,
    // 来源：1:来源购物车，2：来源详情页
    var sourceType: String = "1"
) {

    // 按店铺分组的订单
    class CommitStore(
        // 优惠券码,多个使用逗号分隔
        var couponCode: String? = null,
        // 订单备注
        var orderNoted: String? = null,
        // 店铺id
        var storeId: Long? = 0,
        // 订单的商品
        var orderItemList: ArrayList<OrderItem>? = null
    )

    // 订单的商品
    class OrderItem(
        var cartId: Long? = 0,
        var count: Int? = 0,
        // 商品id
        var productId: Long? = 0,
        // 商品sku id
        var skuId: Long? = 0
    )
}

package com.ralvanix.mallcloud.model.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 后台返回回来的订单包含的商品
 */
class OrderProductInfo(
    var id: Long = 0, var orderId: Long = 0, var orderSn: String? = "",
    var productId: Long = 0, var productPic: String? = "", var productName: String? = "",
    var productBrand: String? = "", var productSn: String? = "",
    var productPrice: BigDecimal? = BigDecimal.ZERO, var productQuantity: Int? = 0,
    var productSkuId: Long? = 0, var productSkuCode: String? = "",
    var productCategoryId: Long? = 0, var createTime: String? = "",
    var sp1: String? = "", var sp2: String? = "", var sp3: String? = "",
    var promotionName: String? = "", var promotionAmount: BigDecimal? = BigDecimal.ZERO,
    var couponAmount: BigDecimal? = BigDecimal.ZERO, var integrationAmount: BigDecimal? = BigDecimal.ZERO,
    var realAmount: BigDecimal? = BigDecimal.ZERO, var giftIntegration: Int? = 0,
    var giftGrowth: Int? = 0, var productAttr: String? = "",
    //以下是客户售后服务参数
    var status: Int? = 0, var type: Int? = 0
) : Serializable
{

}

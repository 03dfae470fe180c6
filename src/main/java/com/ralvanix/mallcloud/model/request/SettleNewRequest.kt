/*
 * Settlement request used to work out which coupons apply, holding optional coupon codes, products
 * and a receiving address id, all null by default.
 */
package com.ralvanix.mallcloud.model.request

/**
 * <p>
 * 计算使用优惠券列表
 * <p>
 */
class SettleNewRequest(
    val couponCodes: ArrayList<String>? = null,/*优惠券码列表*/
    val products: List<Product>? = null,/*商品列表*/
    val reciveAddressId: Int? = null/*收货地址Id*/
) {

    /**
     * One line item naming a cart entry, product, SKU and store with a purchase count; every field
     * is nullable and defaults to null.
     */
    class Product(var cartId:Long? = null,
                  /**
                   * 	购买数量
                   */
                  val count:Int? = null,
                  /**
                   * 	商品id
                   */
                  val productId:Long? = null,
                  /**
                   * 	商品规格id
                   */
                  val skuId:Long? = null,
                  /**
                   * 	店铺id
                   */
                  val storeId:Long? = null
    )
}

/*
 * Both codes are optional, read-only, and default to null.
 */
package com.ralvanix.mallcloud.model.request

class CouponInfoRequest(
    // 商品ID组合的id
    val infoCode: String? = null,
    // 优惠券编码
    val couponCode: String? = null) {

}

/*
 * Coupon receive response; with no data, the code and message read as null and success reads as
 * false, unlike Data's default of true.
 */
package com.ralvanix.mallcloud.model.response

class CouponReceiveResponse : MallResponse<CouponReceiveResponse.Data>() {
    class Data(
        val couponCode: String? = null,
        val msg: String = "",
        val success: Boolean = true
    )

    fun receiveCouponCode() = data?.couponCode

    fun receiveMsg() = data?.msg

    fun receiveSuccess() = data?.success ?: false
}

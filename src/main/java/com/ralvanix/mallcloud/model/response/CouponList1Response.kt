/*
 * Coupon list response; couponList unwraps the nested data list and is null when there is no data.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.CouponInfo

class CouponList1Response : MallResponse<CouponList1Response.Data>() {
    class Data(val data: ArrayList<CouponInfo>)

    fun couponList() = data?.data
}
